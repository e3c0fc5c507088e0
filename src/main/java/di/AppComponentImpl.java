package di;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ads.BaseAdView;
import ads.internal.client.BannerAdView;

import app.BoardGameApp;
import app.GameScreenFactory;
import app.adconfig.GameApp;
import app.adconfig.PriceType;
import app.analytics.Analytics;
import app.analytics.FirebaseEventLogger;
import app.deeplink.DeepLinkContext;
import app.deeplink.DefaultGameStorageProvider;
import app.deeplink.HandlerFactoryImpl;
import app.di.ActivityModule;
import app.di.ActivityProvider;
import app.di.AppComponent;
import app.di.AssetModule;
import app.di.CollectionProvider;
import app.di.ConfigFactory;
import app.di.ControllerModule;
import app.di.DisplayModule;
import app.di.ExitHandler;
import app.di.ExitListener;
import app.di.KeyProvider;
import app.di.LocaleModule;
import app.di.MockProvider;
import app.di.ObserverProvider;
import app.di.PurchaseContext;
import app.di.PurchaseManagerProvider;
import app.event.EventDispatcher;
import app.event.EventListener2;
import app.event.GameEvent;
import app.event.UiEvent;
import app.flavor.FlavorModule;
import app.game.input.GameContext;
import app.games.LeaderboardSource;
import app.games.PlayGamesClient;
import app.games.PlayGamesClientFactory;
import app.games.SnapshotManager;
import app.games.SnapshotManagerFactory;
import app.landazo.BoardProvider;
import app.landazo.FalseFlagSupplier;
import app.landazo.LandazoAppModule;
import app.landazo.LandazoModuleHolder;
import app.landazo.PlayGamesRpc;
import app.locale.LanguageProviderSupplier;
import app.modules.AdController;
import app.modules.ActivityFactory;
import app.modules.AdsState;
import app.modules.EventSource;
import app.rating.DependenciesFactory;
import app.rating.RatingDialog;
import app.screens.EditionSource;
import app.ui.EventSink;
import app.ui.Popups;

import assets.AssetList;

import audio.AudioModule;

import bridge.BridgeProvider;
import bridge.ConsentContext;

import checks.NullChecks;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.serializable.tile.Dimension;

import config.ConfigModule;

import device.Platform;

import game.Context2;
import game.modules.DefaultListProvider;
import game.modules.EmptyListProvider;
import game.modules.FeaturesModule;
import game.modules.ModeModule;
import game.modules.OptionsModule;
import game.modules.RefModule;

import input.InputHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import mellevo.ErrorHandler;
import mellevo.SafeRunner;
import mellevo.SafeRunnerProvider;

import persistence.PersistenceProvider;

import platform.Checkable;
import platform.GameCatalog;
import platform.GamePickerProvider;
import platform.ItemSource;
import platform.ItemsCallback;
import platform.NoOpItemsCallbackProvider;
import platform.PackageChecker;
import platform.ShareHandler;
import platform.ShareLinkMap;
import platform.StoreShareHandler;
import platform.TvDetector;

import playservices.PlayGamesProvider;

import realtime.RealtimeDbModule;

import ref.Ref;

import render.RenderHook;

import scores.LeaderboardStore;

/**
 * The application's component: it owns the modules and builds every binding from the provider
 * classes, scoping the ones whose value the code keeps (the buses, the executor, the refs, the
 * clients). AndroidLauncher builds it once per activity and reads the provider fields.
 */
public final class AppComponentImpl extends AppComponent {
    public final AudioModule audioModule;
    public final PlayGamesRpc playGamesRpc;
    public final SmaatoAdsModule smaatoAdsModule;
    public final BridgeProvider bridgeProvider;
    public final ConsentContext consentContext;
    public final PlayGamesProvider playGamesProvider;
    public final LandazoModuleHolder landazoModuleHolder;
    public final ConfigModule configModule;
    public final ConfigModule configModule2;
    public final RealtimeDbModule realtimeDbModule;
    public final PersistenceProvider persistenceProvider;
    public final EditionSource editionSource;
    public final FlavorModule flavorModule;
    public final OptionsModule optionsModule;
    public final FeaturesModule featuresModule;
    public final RefModule refModule;
    public final ModeModule modeModule;
    public final NullChecks nullChecks;

    public final Provider<Checkable> tvDetectorProvider;
    public final Provider<FirebaseEventLogger> firebaseEventLoggerProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<Popups> popupsProvider;
    public final Provider<LeaderboardSource> leaderboardSourceProvider;
    public final Provider<SnapshotManager> snapshotManagerProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<SafeRunner> safeRunnerProvider;
    public final Provider<LeaderboardStore> leaderboardStoreProvider;
    public final Provider<PlayGamesClient> playGamesClientProvider;
    public final Provider<PromotionConfig> promotionConfigProvider;
    public final Provider<SmaatoInitializer> smaatoInitializerProvider;
    public final Provider<SmaatoInterstitial> fallbackPromotionProvider;
    public final Provider<AdController> adsProvider;
    public final Provider<AssetList> assetListProvider;
    public final Provider<EventDispatcher<UiEvent>> uiEventDispatcherProvider;
    public final Provider<Executor> backgroundExecutorProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<PackageChecker> packageCheckerProvider;
    public final Provider<GameCatalog.GamePicker> promotionSourceProvider;
    public final Provider<ShareLinkMap> promotionCatalogProvider;
    public final Provider<PriceType> priceTypeProvider;
    public final Provider<AdsState> adRemovalProvider;
    public final Provider<ShareHandler> shareHandlerProvider;
    public final Provider<RatingDialog.Dependencies> ratingDialogDepsProvider;
    public final Provider<PurchaseManager> purchaseManagerProvider;
    public final Provider<HandlerFactoryImpl> deepLinkHandlerProvider;

    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<Dimension> dimensionProvider;
    public final Provider<Ref<Context2>> contextRefProvider;
    public final Provider<Ref<Stage>> stageRefProvider;
    public final Provider<Ref<Clipboard>> clipboardRefProvider;
    public final Provider<Ref<GestureDetector>> gestureDetectorRefProvider;
    public final Provider<Ref<InputHandler>> inputHandlerRefProvider;
    public final Provider<Set<EventListener2<GameEvent>>> gameEventListenersProvider;
    public final Provider<BoardGameApp.GestureConfig> gestureConfigProvider;
    public final Provider<BoardGameApp.WorldMarginProvider> worldMarginProvider;
    public final Provider<KeyProvider> keyProvider;
    public final Provider<DeepLinkContext> deepLinkContextProvider;
    public final Provider<RenderHook> renderHookProvider;
    public final Provider<EventSink> notificationProvider;
    public final Provider<ItemsCallback> itemsCallbackProvider;
    public final Provider<ExitListener> exitListenerProvider;
    public final Provider<ItemSource> itemSourceProvider;
    public final Provider<GameApp> gameAppProvider;
    public final Provider<GameContext> gameContextProvider;
    public final Provider<ApplicationListener> applicationAdapterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppComponentImpl(PurchaseContext purchaseContext, AudioModule audioModule,
            PlayGamesRpc playGamesRpc, LandazoAppModule landazoAppModule,
            SmaatoAdsModule smaatoAdsModule, BridgeProvider bridgeProvider,
            ConsentContext consentContext, PlayGamesProvider playGamesProvider,
            LandazoModuleHolder landazoModuleHolder, ConfigModule configModule,
            ConfigModule configModule2, RealtimeDbModule realtimeDbModule,
            PersistenceProvider persistenceProvider, EditionSource editionSource,
            Object unusedModule) {
        super(purchaseContext, landazoAppModule);
        this.audioModule = audioModule;
        this.playGamesRpc = playGamesRpc;
        this.smaatoAdsModule = smaatoAdsModule;
        this.bridgeProvider = bridgeProvider;
        this.consentContext = consentContext;
        this.playGamesProvider = playGamesProvider;
        this.landazoModuleHolder = landazoModuleHolder;
        this.configModule = configModule;
        this.configModule2 = configModule2;
        this.realtimeDbModule = realtimeDbModule;
        this.persistenceProvider = persistenceProvider;
        this.editionSource = editionSource;
        this.flavorModule = new FlavorModule();
        this.optionsModule = new OptionsModule();
        this.featuresModule = new FeaturesModule();
        this.refModule = new RefModule();
        this.modeModule = new ModeModule();
        this.nullChecks = new NullChecks();

        // Launcher and services.
        this.tvDetectorProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.firebaseEventLoggerProvider = DoubleCheck.provider(
                new app.analytics.ServiceFactory(injectorProvider, activityProvider, tvDetectorProvider, 0));
        this.analyticsProvider = new DisplayModule(purchaseContext, firebaseEventLoggerProvider, 0);
        this.popupsProvider = DoubleCheck.provider(new app.di.ServiceProvider(activityProvider, executor, 0));
        this.leaderboardSourceProvider = new app.di2.ServiceProvider(playGamesRpc, 1);
        this.snapshotManagerProvider = DoubleCheck.provider(
                new SnapshotManagerFactory(executor, injectorProvider, activityProvider, popupsProvider));
        this.errorHandlerProvider = DoubleCheck.provider(new game.modules.StorageProvider(moduleHolder,
                new app.config.ProviderFactory(gameEventBusProvider, 1), 1));
        this.safeRunnerProvider = DoubleCheck.provider(
                new SafeRunnerProvider(injectorProvider, errorHandlerProvider, 0));
        this.leaderboardStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.playGamesClientProvider = DoubleCheck.provider(new PlayGamesClientFactory(injectorProvider,
                activityProvider, leaderboardSourceProvider, executor, snapshotManagerProvider,
                uiEventBusProvider, gameEventBusProvider, safeRunnerProvider, leaderboardStoreProvider));
        this.promotionConfigProvider = new SwitchingProvider(this, 2);
        this.smaatoInitializerProvider = new SwitchingProvider(this, 3);
        this.fallbackPromotionProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.adsProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.assetListProvider = new SwitchingProvider(this, 6);
        this.uiEventDispatcherProvider = uiEventBusProvider;
        this.backgroundExecutorProvider = executor;
        this.localeProvider = new LocaleModule(flavorModule,
                new ControllerModule(purchaseContext, LanguageProviderSupplier.Holder.INSTANCE, 4), 1);
        this.packageCheckerProvider = new app.di.ServiceModule(purchaseContext,
                new app.board2.ServiceProvider(activityProvider, 2), 0);
        this.promotionSourceProvider = new GamePickerProvider(localeProvider, packageCheckerProvider, injectorProvider);
        this.promotionCatalogProvider = new SwitchingProvider(this, 7);
        this.priceTypeProvider = new ConfigFactory(flavorModule, 3);
        this.adRemovalProvider = adsState;
        this.shareHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.ratingDialogDepsProvider = new DependenciesFactory(shareHandlerProvider, gameEventBusProvider,
                packageCheckerProvider, executor);
        this.purchaseManagerProvider = purchaseManager;
        this.deepLinkHandlerProvider = new SwitchingProvider(this, 8);

        // The game: BoardGameApp and what it is built from.
        this.assetManagerProvider = DoubleCheck.provider(new AssetModule(appModule, 0));
        this.dimensionProvider = new BoardProvider(landazoAppModule, 3);
        this.contextRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        this.stageRefProvider = DoubleCheck.provider(new CollectionProvider(purchaseContext, 1));
        this.clipboardRefProvider = DoubleCheck.provider(new CollectionProvider(appModule, 2));
        this.gestureDetectorRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        this.inputHandlerRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        this.gameEventListenersProvider = new SwitchingProvider(this, 9);
        this.gestureConfigProvider = new FalseFlagSupplier(landazoAppModule);
        this.worldMarginProvider = new ObserverProvider(purchaseContext, tvDetectorProvider, injectorProvider);
        this.keyProvider = new DisplayModule(purchaseContext, MockProvider.InstanceHolder.INSTANCE, 2);
        this.deepLinkContextProvider = new app.analytics.ServiceFactory(keyProvider,
                DefaultGameStorageProvider.InstanceHolder.INSTANCE, contextRefProvider, 1);
        this.renderHookProvider = new SwitchingProvider(this, 10);
        this.notificationProvider = new ActivityModule(purchaseContext,
                new app.tasks.ProviderFactory(activityProvider, 0), 3);
        this.itemsCallbackProvider = new ActivityModule(purchaseContext, NoOpItemsCallbackProvider.Holder.INSTANCE, 0);
        this.exitListenerProvider = (Provider) activityRef;
        this.itemSourceProvider = new SwitchingProvider(this, 11);
        this.gameAppProvider = new BoardProvider(landazoAppModule, 1);
        this.gameContextProvider = new SwitchingProvider(this, 12);
        this.applicationAdapterProvider = new game.modules.RepositoryProvider(landazoAppModule, new GameScreenFactory(injectorProvider, (Provider) gameContextProvider,
                gameEventBusProvider, uiEventBusProvider, gameEventListenersProvider, localeProvider,
                assetManagerProvider, dimensionProvider, contextRefProvider, stageRefProvider,
                clipboardRefProvider, gestureDetectorRefProvider, inputHandlerRefProvider,
                gestureConfigProvider, worldMarginProvider, platformProvider, deepLinkContextProvider,
                renderHookProvider, tvDetectorProvider, notificationProvider, itemsCallbackProvider,
                exitListenerProvider, itemSourceProvider, gameAppProvider), 0);
    }

    public SmaatoInitializer smaatoInitializer() {
        return smaatoInitializerProvider.get();
    }

    public EventDispatcher<GameEvent> eventDispatcher() {
        return getEventDispatcher();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected PurchaseManager createPurchaseManager() {
        return (PurchaseManager) new PurchaseManagerProvider(purchaseContext,
                new SwitchingProvider(this, 13), new SwitchingProvider(this, 14), gameEventBusProvider).get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected EventSource createPlatformAdapter() {
        return (EventSource) new ActivityFactory(activityProvider, new SwitchingProvider(this, 15),
                new SwitchingProvider(this, 16), injectorProvider, adsState, gameEventBusProvider,
                activityProvider, localeProvider, promotionSourceProvider, promotionCatalogProvider,
                shareHandlerProvider, new SwitchingProvider(this, 17), new SwitchingProvider(this, 18),
                new ActivityProvider(refModule, 1), purchaseManager).get();
    }

    /**
     * The bindings that no provider class of the tree builds, switched on an id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponentImpl component;
        public final int id;

        public SwitchingProvider(AppComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            AppComponentImpl c = component;
            switch (id) {
                case 0:
                    return (T) new TvDetector(c.activityProvider.get(), c.injectorProvider.get());
                case 1:
                    return (T) new LeaderboardStore(new HashMap<>());
                case 2:
                    return (T) new PromotionConfig();
                case 3:
                    return (T) new SmaatoInitializer();
                case 4:
                    return (T) new SmaatoInterstitial();
                case 5: {
                    Activity activity = c.activityProvider.get();
                    BaseAdView bannerView = new BaseAdView(activity);
                    bannerView.setId(View.generateViewId());
                    FrameLayout bannerFrame = new FrameLayout(activity);
                    bannerFrame.setId(View.generateViewId());
                    return (T) new AdController(c.injectorProvider.get().bind(AdController.class), c.adsState.get(),
                            activity, c.adUnitsProvider.get().bannerUnitId, bannerView, bannerFrame,
                            new BannerAdView());
                }
                case 6:
                    // No asset is listed for copying into private storage.
                    return (T) new AssetList(Collections.<String>emptyList());
                case 7:
                    return (T) c.promotionSourceProvider.get().googleGames();
                case 8:
                    throw new UnsupportedOperationException("no binding yet: HandlerFactoryImpl (HandlerDependencies)");
                case 9: {
                    Set<EventListener2<GameEvent>> listeners = new HashSet<>();
                    listeners.addAll((Set<EventListener2<GameEvent>>) new DefaultListProvider(c.landazoAppModule, 0).get());
                    listeners.addAll((Set<EventListener2<GameEvent>>) new EmptyListProvider(c.landazoAppModule, 0).get());
                    return (T) listeners;
                }
                case 10:
                    throw new UnsupportedOperationException("no binding yet: render.RenderHook");
                case 11:
                    // No items besides the app's own locales are indexed.
                    return (T) (ItemSource) () -> Collections.emptyList();
                case 12:
                    throw new UnsupportedOperationException("no binding yet: GameContext (AppComponentProvider)");
                case 13: {
                    // The store's offers: the premium product, bought once.
                    app.purchase.Product product = (app.purchase.Product) new app.di.SchedulerFactory(c.monetizationModule, 0).get();
                    PurchaseManagerConfig config = new PurchaseManagerConfig();
                    config.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(product.premiumSku));
                    return (T) config;
                }
                case 14:
                    throw new UnsupportedOperationException("no binding yet: PurchaseObserver");
                case 15:
                    return (T) new app.modules.AppPreferences();
                case 16:
                    throw new UnsupportedOperationException("no binding yet: app.config.ConfigReader");
                case 17:
                    return (T) new app.analytics.AnalyticsReporter();
                case 18:
                    return (T) new review.ReviewManager();
                case 19:
                    // The Play store's review and store pages; the player name is stored unused.
                    return (T) new StoreShareHandler(c.injectorProvider.get(), c.localeProvider.get(),
                            c.analyticsProvider.get(), c.activityProvider.get(), null);
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
