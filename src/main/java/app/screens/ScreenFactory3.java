/*
 * Holds 23 injection providers for building a screen and checks each for null, in parameter order,
 * when it is constructed. Nothing in the class resolves a provider; it only stores them.
 * ScreenFactoryProvider creates instances of this class and passes its own providers through
 * unchecked, so this constructor is where a null binding first fails.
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

public final class ScreenFactory3 {
  /**
   * Each field keeps the provider exactly as it was passed, after its null check.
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

  /**
   * Like the other dependencies, PurchaseManager is held as a provider, so no purchase manager is
   * obtained at construction.
   */
  public final javax.inject.Provider<PurchaseManager> purchaseManager;

  public final javax.inject.Provider<MinesStatsTracker> rating;

  public final javax.inject.Provider<Locale> locale;

  /**
   * Argument indices in the null-check message follow this parameter order, from 1 for gameRules
   * to 23 for locale.
   */
  public ScreenFactory3(javax.inject.Provider<FontSet> gameRules,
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
    // Checks run top to bottom, so when several providers are null, the lowest index is reported
    // and construction stops at that first one.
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
    // Passing this last check completes the object with every field non-null.
    this.locale = checkNotNull(locale, 23);
  }

  /**
   * Returns its argument unchanged, so each assignment checks and stores in one step; the index
   * only appears in the message.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
