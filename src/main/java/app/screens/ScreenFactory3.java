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
 * Holds one provider per dependency so a screen can be built later; every provider is checked for
 * null here, so a missing binding fails when this factory is built rather than when a screen is.
 */
public final class ScreenFactory3 {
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

  public ScreenFactory3(te.a_2<FontSet> gameRules,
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
    // The numbers passed to checkNotNull are 1-based constructor positions and appear in the
    // exception message, so reordering parameters means renumbering these calls.
    this.gameRules = checkNotNull(gameRules, 1);
    this.boardView = checkNotNull(boardView, 2);
    this.engine = checkNotNull(engine, 3);
    this.sound = checkNotNull(sound, 4);
    this.ads = checkNotNull(ads, 5);
    this.network = checkNotNull(network, 6);
    this.analytics = checkNotNull(analytics, 7);
    this.navigation = checkNotNull(navigation, 8);
    this.storage = checkNotNull(storage, 9);
    this.saveSlots = checkNotNull(saveSlots, 10);
    this.eventTracker = checkNotNull(eventTracker, 11);
    this.appStrings = checkNotNull(appStrings, 12);
    this.viewModel = checkNotNull(viewModel, 13);
    this.bridge = checkNotNull(bridge, 14);
    this.rules = checkNotNull(rules, 15);
    this.clock = checkNotNull(clock, 16);
    this.stats = checkNotNull(stats, 17);
    this.preferences = checkNotNull(preferences, 18);
    this.scheduler = checkNotNull(scheduler, 19);
    this.notifier = checkNotNull(notifier, 20);
    this.purchaseManager = checkNotNull(purchaseManager, 21);
    this.rating = checkNotNull(rating, 22);
    this.locale = checkNotNull(locale, 23);
  }

  /**
   * Returns the reference unchanged so it can be assigned inline; on null it throws a
   * NullPointerException naming the argument index, for example "Argument index: 5" for ads.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // The message is fixed text plus the index, so identical failures from different factories
      // are told apart only by the stack trace.
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
