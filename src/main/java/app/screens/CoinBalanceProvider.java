/*
 * Dependency-injection provider that creates a new CoinBalance on every get() call. It resolves
 * each of its thirteen providers once and passes the values in the CoinBalance constructor's
 * parameter order. Because that constructor subscribes to the UI dispatcher, every get() adds one
 * more subscription. Every new instance starts with a zero balance, since its constructor never
 * sets the balance field.
 */
package app.screens;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import ag.Inventory;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import game.Context2;
import app.analytics.Analytics;
import app.di.TaskRunner;
import text.FontSet;
import app.adconfig.PlatformSettings;
import app.adconfig.PriceType;
import ref.Ref;
import platform.Checkable;
import platform.ShareAction;
import app.game.input.InputTracker;

public final class CoinBalanceProvider implements Provider<CoinBalance> {
  public final Provider<PlatformSettings> settingsProvider;
  /**
   * Supplies the UI-event dispatcher that CoinBalance subscribes to.
   */
  public final Provider<EventDispatcher<UiEvent>> preferencesProvider;
  public final Provider<ShareAction> purchasesProvider;
  public final Provider<Inventory> inventoryProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<EventDispatcher<GameEvent>> eventBusProvider;
  /**
   * Despite its name, this supplies the Ref<Context2> that CoinBalance keeps as dialogHost.
   */
  public final Provider<Ref<Context2>> stageHostProvider;
  public final Provider<FontSet> localizerProvider;
  public final Provider<PriceType> productProvider;
  public final Provider<Checkable> rewardAdsProvider;
  /**
   * Supplies the Ref<TaskRunner> that CoinBalance keeps as stageHost.
   */
  public final Provider<Ref<TaskRunner>> dialogHostProvider;
  public final Provider<Analytics> shareHelperProvider;
  public final Provider<InputTracker> trackerProvider;

  /**
   * Only stores the providers; nothing is created until get().
   */
  public CoinBalanceProvider(
      Provider<PlatformSettings> settingsProvider,
      Provider<EventDispatcher<UiEvent>> preferencesProvider,
      Provider<ShareAction> purchasesProvider,
      Provider<Inventory> inventoryProvider,
      Provider<EventDispatcher<GameEvent>> eventBusProvider,
      Provider<Ref<Context2>> stageHostProvider,
      Provider<FontSet> localizerProvider,
      Provider<Executor> executorProvider,
      Provider<PriceType> productProvider,
      Provider<Checkable> rewardAdsProvider,
      Provider<Ref<TaskRunner>> dialogHostProvider,
      Provider<Analytics> shareHelperProvider,
      Provider<InputTracker> trackerProvider) {
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.purchasesProvider = purchasesProvider;
    this.inventoryProvider = inventoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.stageHostProvider = stageHostProvider;
    this.localizerProvider = localizerProvider;
    this.executorProvider = executorProvider;
    this.productProvider = productProvider;
    this.rewardAdsProvider = rewardAdsProvider;
    this.dialogHostProvider = dialogHostProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CoinBalance get() {
    // The argument order here is the CoinBalance constructor order, which differs from the field
    // declaration order above.
    return new CoinBalance(
        settingsProvider.get(),
        preferencesProvider.get(),
        purchasesProvider.get(),
        inventoryProvider.get(),
        eventBusProvider.get(),
        stageHostProvider.get(),
        localizerProvider.get(),
        executorProvider.get(),
        productProvider.get(),
        rewardAdsProvider.get(),
        dialogHostProvider.get(),
        shareHelperProvider.get(),
        trackerProvider.get());
  }
}
