package app.screens;

import ai.DifficultyOptions;
import app.adconfig.PriceType;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.game.input.Storage;
import app.modules.AdsState;
import app.mines.MinesStatsTracker;
import app.rating.WidgetFactory;
import app.screens.ScreenOptions.ButtonAction;
import app.screens.ScreenOptions.Feature;
import app.screens.ScreenOptions.OptionState;
import app.screens.ScreenOptions.SwitchState;
import app.tasks.PlayerMode;
import com.badlogic.gdx.pay.PurchaseManager;
import core.Sound;
import device.Platform;
import fonts.FontSet;
import java.util.Locale;
import logging.Injector;
import platform.Checkable;
import stats.Stats;

/**
 * Unlike ScreenFactory3, this stores the providers without checking them; a null is only caught
 * when get() builds a ScreenFactory3.
 */
public final class ScreenFactoryProvider implements te.a_2<Object> {
  public final te.a_2<FontSet> gameRules;

  public final te.a_2<WidgetFactory> boardView;

  public final te.a_2<Platform> engine;

  public final te.a_2<Sound> sound;

  public final te.a_2<PlayerMode> ads;

  public final te.a_2<PriceType> network;

  public final te.a_2<Injector> analytics;

  public final te.a_2<Feature> navigation;

  public final te.a_2<Storage> storage;

  public final te.a_2<OptionState> saveSlots;

  public final te.a_2<SwitchState> eventTracker;

  public final te.a_2<ButtonAction> appStrings;

  public final te.a_2<StorageSession> viewModel;

  public final te.a_2<PlatformBridge> bridge;

  public final te.a_2<DifficultyOptions> rules;

  public final te.a_2<IndexHolder> clock;

  public final te.a_2<Stats> stats;

  public final te.a_2<AdsState> preferences;

  public final te.a_2<EventDispatcher<GameEvent>> scheduler;

  public final te.a_2<Checkable> notifier;

  public final te.a_2<PurchaseManager> purchaseManager;

  public final te.a_2<MinesStatsTracker> rating;

  public final te.a_2<Locale> locale;

  public ScreenFactoryProvider(te.a_2<FontSet> gameRules,
      te.a_2<WidgetFactory> boardView,
      te.a_2<Platform> engine,
      te.a_2<Sound> sound,
      te.a_2<PlayerMode> ads,
      te.a_2<PriceType> network,
      te.a_2<Injector> analytics,
      te.a_2<Feature> navigation,
      te.a_2<Storage> storage,
      te.a_2<OptionState> saveSlots,
      te.a_2<SwitchState> eventTracker,
      te.a_2<ButtonAction> appStrings,
      te.a_2<StorageSession> viewModel,
      te.a_2<PlatformBridge> bridge,
      te.a_2<DifficultyOptions> rules,
      te.a_2<IndexHolder> clock,
      te.a_2<Stats> stats,
      te.a_2<AdsState> preferences,
      te.a_2<EventDispatcher<GameEvent>> scheduler,
      te.a_2<Checkable> notifier,
      te.a_2<PurchaseManager> purchaseManager,
      te.a_2<MinesStatsTracker> rating,
      te.a_2<Locale> locale) {
    // Assignments are kept in constructor order to match the ScreenFactory3 parameter list.
    this.gameRules = gameRules;
    this.boardView = boardView;
    this.engine = engine;
    this.sound = sound;
    this.ads = ads;
    this.network = network;
    this.analytics = analytics;
    this.navigation = navigation;
    this.storage = storage;
    this.saveSlots = saveSlots;
    this.eventTracker = eventTracker;
    this.appStrings = appStrings;
    this.viewModel = viewModel;
    this.bridge = bridge;
    this.rules = rules;
    this.clock = clock;
    this.stats = stats;
    this.preferences = preferences;
    this.scheduler = scheduler;
    this.notifier = notifier;
    this.purchaseManager = purchaseManager;
    this.rating = rating;
    this.locale = locale;
  }

  @Override
  public Object get() {
    // The arguments are positional and must follow the ScreenFactory3 constructor order exactly,
    // because several of them share the same generic provider type.
    return new ScreenFactory3(gameRules, boardView, engine, sound, ads, network, analytics, navigation, storage, saveSlots, eventTracker, appStrings, viewModel, bridge, rules, clock, stats, preferences, scheduler, notifier, purchaseManager, rating, locale);
  }
}
