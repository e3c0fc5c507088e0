/*
 * Provider that stores 23 dependency providers without checking them and, on every get, builds a
 * new ScreenFactory3 from them in the same order. Null checks happen only inside that constructor,
 * so a null provider given here surfaces as a NullPointerException on the first get rather than at
 * construction.
 */
package app.screens;

import ai.DifficultyOptions;
import app.adconfig.PriceType;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.version.VersionInfo;
import app.modules.AdsState;
import app.mines.MinesStatsTracker;
import app.rating.WidgetFactory;
import app.screens.MenuScreen.ButtonAction;
import app.screens.MenuScreen.Feature;
import app.screens.MenuScreen.OptionState;
import app.screens.MenuScreen.SwitchState;
import app.tasks.PlayerMode;
import com.badlogic.gdx.pay.PurchaseManager;
import app.game.PrefsController;
import device.Platform;
import text.FontSet;
import java.util.Locale;
import logging.Injector;
import platform.Checkable;
import app.billing.PurchaseOffer;

/**
 * get is declared to return Object, so callers must cast the result to ScreenFactory3.
 */
public final class ScreenFactoryProvider implements javax.inject.Provider<Object> {
  /**
   * These fields mirror the fields of ScreenFactory3 one for one, in the same order.
   */
  public final javax.inject.Provider<FontSet> gameRules;

  public final javax.inject.Provider<WidgetFactory> boardView;

  public final javax.inject.Provider<Platform> engine;

  public final javax.inject.Provider<PrefsController> sound;

  public final javax.inject.Provider<PlayerMode> ads;

  public final javax.inject.Provider<PriceType> network;

  public final javax.inject.Provider<Injector> analytics;

  public final javax.inject.Provider<Feature> navigation;

  public final javax.inject.Provider<VersionInfo> storage;

  public final javax.inject.Provider<OptionState> saveSlots;

  public final javax.inject.Provider<SwitchState> eventTracker;

  public final javax.inject.Provider<ButtonAction> appStrings;

  public final javax.inject.Provider<StorageSession> viewModel;

  public final javax.inject.Provider<PlatformBridge> bridge;

  public final javax.inject.Provider<DifficultyOptions> rules;

  public final javax.inject.Provider<IndexHolder> clock;

  public final javax.inject.Provider<PurchaseOffer> stats;

  public final javax.inject.Provider<AdsState> preferences;

  public final javax.inject.Provider<EventDispatcher<GameEvent>> scheduler;

  public final javax.inject.Provider<Checkable> notifier;

  public final javax.inject.Provider<PurchaseManager> purchaseManager;

  public final javax.inject.Provider<MinesStatsTracker> rating;

  public final javax.inject.Provider<Locale> locale;

  /**
   * Every provider type here is different, so swapping two arguments in the call below would fail
   * to compile rather than send a dependency to the wrong place.
   */
  public ScreenFactoryProvider(javax.inject.Provider<FontSet> gameRules,
      javax.inject.Provider<WidgetFactory> boardView,
      javax.inject.Provider<Platform> engine,
      javax.inject.Provider<PrefsController> sound,
      javax.inject.Provider<PlayerMode> ads,
      javax.inject.Provider<PriceType> network,
      javax.inject.Provider<Injector> analytics,
      javax.inject.Provider<Feature> navigation,
      javax.inject.Provider<VersionInfo> storage,
      javax.inject.Provider<OptionState> saveSlots,
      javax.inject.Provider<SwitchState> eventTracker,
      javax.inject.Provider<ButtonAction> appStrings,
      javax.inject.Provider<StorageSession> viewModel,
      javax.inject.Provider<PlatformBridge> bridge,
      javax.inject.Provider<DifficultyOptions> rules,
      javax.inject.Provider<IndexHolder> clock,
      javax.inject.Provider<PurchaseOffer> stats,
      javax.inject.Provider<AdsState> preferences,
      javax.inject.Provider<EventDispatcher<GameEvent>> scheduler,
      javax.inject.Provider<Checkable> notifier,
      javax.inject.Provider<PurchaseManager> purchaseManager,
      javax.inject.Provider<MinesStatsTracker> rating,
      javax.inject.Provider<Locale> locale) {
    // Each provider is stored as given, null included, and validation is left to ScreenFactory3.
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
    // All 23 assignments must stay in step with the constructor parameters, since an unassigned
    // final field would not compile.
    this.locale = locale;
  }

  @Override
  public Object get() {
    // Each call builds a fresh factory instead of caching one, and it passes the providers
    // themselves, so this call resolves no dependency. If a null gameRules was stored, this call
    // throws with argument index 1.
    return new ScreenFactory3(gameRules, boardView, engine, sound, ads, network, analytics, navigation, storage, saveSlots, eventTracker, appStrings, viewModel, bridge, rules, clock, stats, preferences, scheduler, notifier, purchaseManager, rating, locale);
  }
}
