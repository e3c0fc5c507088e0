/*
 * Gathers, in final fields fixed at construction, the platform objects the launcher works with,
 * from the activity and locale to the billing, analytics, review and purchase services. Its only
 * behaviour, isTv, reads the UI mode through the activity's system service. Two constructor
 * parameters take an Activity and are stored as activity and context; isTv reads only the first.
 */
package app.modules;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.badlogic.gdx.pay.PurchaseManager;

import app.analytics.AnalyticsReporter;
import app.config.ConfigReader;
import app.event.EventDispatcher;
import app.event.GameEvent;

import platform.ShareHandler;
import platform.ShareLinkMap;
import platform.GameCatalog;

import review.ReviewManager;

import logging.Injector;

import store.StoreState;

import ref.Ref;

import java.util.Locale;

/**
 * The Android platform adapter: the launcher asks it whether the device is a TV.
 */
public final class EventSource {
    public final Activity activity;
    public final AppPreferences prefs;
    public final ConfigReader settings;
    public final Injector store;
    public final AdsState adsState;
    public final EventDispatcher<GameEvent> database;
    public final Activity context;
    public final Locale locale;
    public final GameCatalog.GamePicker listener;
    public final ShareLinkMap products;
    public final ShareHandler billing;
    public final AnalyticsReporter analytics;
    public final ReviewManager rating;
    public final Ref<StoreState> eventBus;
    public final PurchaseManager purchaseManager;

    /**
     * Fields are assigned in parameter order with no null checks, so a null argument surfaces only
     * when its field is used; isTv needs activity to be non-null.
     */
    public EventSource(Activity activity, AppPreferences prefs, ConfigReader settings, Injector store,
            AdsState adsState, EventDispatcher<GameEvent> database, Activity context, Locale locale,
            GameCatalog.GamePicker listener, ShareLinkMap products, ShareHandler billing,
            AnalyticsReporter analytics, ReviewManager rating, Ref<StoreState> eventBus,
            PurchaseManager purchaseManager) {
        this.activity = activity;
        this.prefs = prefs;
        this.settings = settings;
        this.store = store;
        this.adsState = adsState;
        this.database = database;
        this.context = context;
        this.locale = locale;
        this.listener = listener;
        this.products = products;
        this.billing = billing;
        this.analytics = analytics;
        this.rating = rating;
        this.eventBus = eventBus;
        this.purchaseManager = purchaseManager;
    }

    /**
     * True when the device runs in television mode.
     */
    public boolean isTv() {
        // getSystemService returns Object, hence the cast; on Android, UI_MODE_SERVICE gives a
        // UiModeManager.
        UiModeManager manager = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
        // A null manager counts as not a TV instead of throwing, and every mode type other than
        // television, such as normal or car, gives false.
        return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
