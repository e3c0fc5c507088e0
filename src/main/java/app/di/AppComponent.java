/*
 * Wires the base of the dependency graph by hand. The constructor makes the module objects, then
 * one Provider per binding, each built from providers assigned before it. Providers wrapped in
 * DoubleCheck hand out one shared instance; the rest build a new value on every get(). Bindings
 * with no provider class go through SwitchingProvider, which switches on an id and calls back into
 * this component, including the two abstract factory methods a subclass supplies. The constructor
 * only assigns providers; no SwitchingProvider or DoubleCheck value is built until something calls
 * get().
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import app.adconfig.GameType;
import app.adconfig.PlatformSettings;
import app.ads.AdUnits;
import app.core.CoreModule;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import app.landazo.LandazoAppModule;
import app.logging.LogSettings;
import app.modules.AdConfig;
import app.modules.AdsState;
import app.modules.EventSource;
import app.monetization.MonetizationModule;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.pay.PurchaseManager;

import com.badlogic.gdx.backends.android.AndroidPreferences;


import device.Platform;

import game.modules.ModuleHolder;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import logging.Injector;

import platform.PlatformModule;

/**
 * The part of the graph that the launcher's ad and lifecycle tasks read: the activity, the logger
 * factory, the background executor, the two event buses, the platform, the ads state and
 * configuration, the purchase manager and the exit handler. AppComponentImpl builds the rest of
 * the graph on top of it.
 */
public abstract class AppComponent {
    public final PurchaseContext purchaseContext;
    public final LandazoAppModule landazoAppModule;
    public final AppModule appModule;
    public final ModuleHolder moduleHolder;
    public final CoreModule coreModule;
    public final MonetizationModule monetizationModule;
    public final PlatformModule platformModule;
    /**
     * A different class with the same simple name, from app.di2; here it only backs the executor's
     * provider.
     */
    public final app.di2.AppComponent executorModule;

    public final Provider<Activity> activityProvider;
    public final Provider<LogSettings> logSettingsProvider;
    public final Provider<Injector> injectorProvider;
    public final Provider<Executor> executor;
    public final Provider<EventDispatcher<GameEvent>> gameEventBusProvider;
    public final Provider<EventDispatcher<UiEvent>> uiEventBusProvider;
    public final Provider<Platform> platformProvider;
    public final Provider<GameType> gameTypeProvider;
    public final Provider<PlatformSettings> platformSettingsProvider;
    /**
     * Not scoped: each get() makes a new AndroidPreferences wrapper over the same Android shared
     * preferences. The scoped adsState takes one wrapper and keeps it.
     */
    public final Provider<Preferences> preferences;
    public final Provider<AdsState> adsState;
    public final Provider<ExitHandler> exitHandlerProvider;
    public final Provider<ExitHandler> activityRef;
    public final Provider<AdUnits> adUnitsProvider;
    public final Provider<AdConfig> adsConfig;
    public final Provider<PurchaseManager> purchaseManager;
    public final Provider<EventSource> platformAdapterProvider;

    @SuppressWarnings("unchecked")
    protected AppComponent(PurchaseContext purchaseContext, LandazoAppModule landazoAppModule) {
        this.purchaseContext = purchaseContext;
        this.landazoAppModule = landazoAppModule;
        // The module objects come first because the providers below are built over them.
        this.appModule = new AppModule();
        this.moduleHolder = new ModuleHolder();
        this.coreModule = new CoreModule();
        this.monetizationModule = new MonetizationModule();
        this.platformModule = new PlatformModule();
        this.executorModule = new app.di2.AppComponent();

        this.activityProvider = new ActivityProvider(purchaseContext, 0);
        // SwitchingProvider reads the component's fields only inside get(). A provider may
        // therefore name an id whose field is assigned later in this constructor, as long as no
        // get() runs before the constructor ends. Log settings are scoped, so every Injector made
        // by id 1 shares one LogSettings.
        this.logSettingsProvider = DoubleCheck.provider(
                new ConfigModule(coreModule, new SwitchingProvider<>(this, 0), 2));
        this.injectorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        this.executor = DoubleCheck.provider(new app.di2.ServiceProvider(executorModule, 0));
        // Both event buses are scoped and built over the same executor, each through its own
        // ProviderFactory.
        this.gameEventBusProvider = DoubleCheck.provider(
                new ConfigModule(appModule, new app.tasks.ProviderFactory(executor, 2), 0));
        this.uiEventBusProvider = DoubleCheck.provider(
                new game.modules.StorageProvider(moduleHolder, new app.tasks.ProviderFactory(executor, 2), 0));
        this.platformProvider = new app.di2.ServiceProvider(platformModule, 3);
        this.gameTypeProvider = new app.landazo.ServiceProvider(landazoAppModule, 0);
        // Built from the platform and the game type; not wrapped in DoubleCheck, unlike the buses.
        this.platformSettingsProvider = new ServiceProvider(platformProvider, gameTypeProvider, 1);
        this.preferences = new SwitchingProvider<>(this, 2);
        // Scoped, so the exit handler below and every other reader share one AdsState and the
        // preferences wrapper it was built with.
        this.adsState = DoubleCheck.provider(
                new app.modules.ServiceProvider(preferences, gameEventBusProvider, 0));
        this.exitHandlerProvider = DoubleCheck.provider(
                new app.modules.ServiceProvider(platformProvider, adsState, 1));
        this.activityRef = new ControllerModule(purchaseContext, exitHandlerProvider, 0);
        this.adUnitsProvider = new ConfigFactory(monetizationModule, 0);
        // Id 3; not scoped, so each get() builds a new AdConfig.
        this.adsConfig = new SwitchingProvider<>(this, 3);
        // Scoped: the purchase manager's provider subscribes the install task on every call.
        this.purchaseManager = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        // Id 5; not scoped, so every getPlatformAdapter() call runs createPlatformAdapter() again.
        this.platformAdapterProvider = new SwitchingProvider<>(this, 5);
    }

    public EventDispatcher<GameEvent> getEventDispatcher() {
        return gameEventBusProvider.get();
    }

    public EventSource getPlatformAdapter() {
        return platformAdapterProvider.get();
    }

    /**
     * Builds the values that have no provider class of their own. The component builds the
     * platform adapter, which needs bindings of the whole graph.
     */
    protected abstract EventSource createPlatformAdapter();

    /**
     * Reached through SwitchingProvider id 4; because purchaseManager is scoped, that path calls
     * it only on the first get().
     */
    protected abstract PurchaseManager createPurchaseManager();

    /**
     * The bindings of the base part that no provider class builds, switched on an id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Builds a new value on each call; a binding is shared only where the constructor wraps
         * its SwitchingProvider in DoubleCheck.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) new LogSettings();
                case 1:
                    return (T) new Injector(component.logSettingsProvider.get());
                case 2: {
                    // The ads flags ("ads_removed", "banner_ads_enabled", "exit_ads_enabled"). The
                    // launcher reads them in onCreate, before the game view sets Gdx.app, so the
                    // file (named as Gdx.app.getPreferences names it) is opened on the activity.
                    PlatformSettings settings = component.platformSettingsProvider.get();
                    // With settings.settings null the file is "ads"; with a value whose name() is
                    // "X" it is "X_ads".
                    String name = settings.settings == null ? "ads" : settings.settings.name() + "_ads";
                    return (T) new AndroidPreferences(component.activityProvider.get()
                            .getSharedPreferences(name, Context.MODE_PRIVATE));
                }
                case 3: {
                    AdUnits units = component.adUnitsProvider.get();
                    // The first argument is always true; only the banner state comes from the ad
                    // units.
                    return (T) new AdConfig(true, units.bannerState);
                }
                case 4:
                    return (T) component.createPurchaseManager();
                case 5:
                    return (T) component.createPlatformAdapter();
                default:
                    // Only ids 0 to 5 exist; any other id is a wiring error and fails at the first
                    // get().
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Scopes a provider: the first get() builds the value, later calls return the same one.
     */
    public static final class DoubleCheck<T> implements Provider<T> {
        /**
         * A private sentinel rather than null, so a delegate that returns null is cached as null
         * too and never asked again.
         */
        private static final Object UNINITIALIZED = new Object();

        public Provider<T> provider;
        /**
         * Volatile, so the unlocked read in get() sees a value fully published by whichever thread
         * built it.
         */
        public volatile Object instance = UNINITIALIZED;

        public DoubleCheck(Provider<T> provider) {
            this.provider = provider;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public static <T> Provider<T> provider(Provider delegate) {
            // A null delegate fails here, while the graph is wired, not at the first get().
            Objects.requireNonNull(delegate);
            // An already scoped provider is returned as it is, so wrapping twice adds no second
            // cache or lock.
            if (delegate instanceof DoubleCheck) {
                return delegate;
            }
            return new DoubleCheck<T>(delegate);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            Object result = instance;
            if (result == UNINITIALIZED) {
                synchronized (this) {
                    // Read again under the lock, because another thread may have built the value
                    // while this one waited.
                    result = instance;
                    if (result == UNINITIALIZED) {
                        result = provider.get();
                        instance = result;
                        // The delegate is dropped after its single use so it can be collected; the
                        // sentinel check keeps it from being called again.
                        provider = null;
                    }
                }
            }
            return (T) result;
        }
    }
}
