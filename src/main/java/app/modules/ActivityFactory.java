/*
 * Builds a new EventSource each time get is called, from fifteen injected providers kept in final
 * fields. The constructor only stores the providers and fetches nothing, so the scopes of those
 * providers decide whether the EventSource shares instances with other objects. get asks every
 * provider for a value in field order and passes the results by position to the EventSource
 * constructor. The constructor parameters, the fields and the get arguments must therefore stay in
 * the same order.
 */
package app.modules;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

import app.analytics.AnalyticsReporter;
import app.config.ConfigReader;
import app.event.EventDispatcher;
import app.event.GameEvent;
import javax.inject.Provider;
import platform.ShareHandler;
import platform.ShareLinkMap;
import platform.GameCatalog;
import review.ReviewManager;
import logging.Injector;
import store.StoreState;
import ref.Ref;

import java.util.Locale;

public final class ActivityFactory implements Provider {
  /**
   * First of the two Activity providers; its value becomes the first EventSource argument.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<AppPreferences> prefsProvider;

  public final Provider<ConfigReader> settingsProvider;

  /**
   * Supplies the Injector passed as the fourth argument.
   */
  public final Provider<Injector> storeProvider;

  public final Provider<AdsState> adsStateProvider;

  /**
   * Supplies the EventDispatcher of GameEvent values passed as the sixth argument.
   */
  public final Provider<EventDispatcher<GameEvent>> databaseProvider;

  /**
   * Second Activity provider; its value is passed as the seventh argument.
   */
  public final Provider<Activity> contextProvider;

  public final Provider<Locale> localeProvider;

  public final Provider<GameCatalog.GamePicker> listenerProvider;

  public final Provider<ShareLinkMap> productsProvider;

  public final Provider<ShareHandler> billingProvider;

  public final Provider<AnalyticsReporter> analyticsProvider;

  public final Provider<ReviewManager> ratingProvider;

  /**
   * Supplies a Ref holding StoreState, passed as the fourteenth argument.
   */
  public final Provider<Ref<StoreState>> eventBusProvider;

  public final Provider<PurchaseManager> purchaseManagerProvider;

  public ActivityFactory(
      Provider<Activity> activityProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<ConfigReader> settingsProvider,
      Provider<Injector> storeProvider,
      Provider<AdsState> adsStateProvider,
      Provider<EventDispatcher<GameEvent>> databaseProvider,
      Provider<Activity> contextProvider,
      Provider<Locale> localeProvider,
      Provider<GameCatalog.GamePicker> listenerProvider,
      Provider<ShareLinkMap> productsProvider,
      Provider<ShareHandler> billingProvider,
      Provider<AnalyticsReporter> analyticsProvider,
      Provider<ReviewManager> ratingProvider,
      Provider<Ref<StoreState>> eventBusProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    this.activityProvider = activityProvider;
    this.prefsProvider = prefsProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.adsStateProvider = adsStateProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.listenerProvider = listenerProvider;
    this.productsProvider = productsProvider;
    this.billingProvider = billingProvider;
    this.analyticsProvider = analyticsProvider;
    this.ratingProvider = ratingProvider;
    this.eventBusProvider = eventBusProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  @Override
  public Object get() {
    // Every provider's get runs here, in this order, and a provider that throws stops construction
    // before the later ones are called. The return type is Object, so callers cast to EventSource.
    return new EventSource(
        activityProvider.get(),
        prefsProvider.get(),
        settingsProvider.get(),
        storeProvider.get(),
        adsStateProvider.get(),
        databaseProvider.get(),
        contextProvider.get(),
        localeProvider.get(),
        listenerProvider.get(),
        productsProvider.get(),
        billingProvider.get(),
        analyticsProvider.get(),
        ratingProvider.get(),
        eventBusProvider.get(),
        purchaseManagerProvider.get());
  }
}
