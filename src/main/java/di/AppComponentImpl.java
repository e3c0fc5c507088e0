/*
 * Wires the application's object graph. The constructor stores the launcher's modules, creates the
 * rest and assigns every provider field in dependency order; initializeGameContext then builds the
 * game's graph, ending with the appComponentProvider that the game context returns. Bindings that
 * no provider class builds are SwitchingProvider instances, whose get switches on an integer id
 * and reads the component's fields only when called, so they may refer to providers assigned
 * later. Providers wrapped in DoubleCheck keep one value, while the rest build on every get. Two
 * overridden factory methods build the purchase manager and the platform adapter.
 */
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
    /**
     * The modules passed in by the launcher are kept in fields so that the SwitchingProvider
     * cases, which run after construction, can still reach them through the component.
     */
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
    /** The store's premium product, the app's player mode, its share links and its side names. */
    public final Provider productProvider;
    public final Provider playerModeProvider;
    public final Provider shareUrlsProvider;
    public final Provider sideNamesProvider;

    /**
     * Each final provider is assigned exactly once in the constructor. The order of those
     * assignments, not the order of these declarations, decides which provider may be handed to
     * which by value.
     */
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
    /**
     * Alias of the inherited executor; the same object is passed to the Play Games client, the
     * popups, the snapshots, the rating dialog and the AI players of case 28.
     */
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
    public final Provider<app.deeplink.DeepLinkHandler> deepLinkHandlerProvider;

    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<Dimension> dimensionProvider;
    public final Provider<Ref<Context2>> contextRefProvider;
    public final Provider<Ref<Stage>> stageRefProvider;
    public final Provider<Ref<Clipboard>> clipboardRefProvider;
    public final Provider<Ref<GestureDetector>> gestureDetectorRefProvider;
    public final Provider<Ref<InputHandler>> inputHandlerRefProvider;
    public final Provider<app.analytics.GameEventTracker> gameEventTrackerProvider;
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

    /**
     * The purchase context and the Landazo module go to the superclass; the other modules are
     * stored, and six more modules are created here before any provider captures them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AppComponentImpl(PurchaseContext purchaseContext, AudioModule audioModule,
            PlayGamesRpc playGamesRpc, LandazoAppModule landazoAppModule,
            SmaatoAdsModule smaatoAdsModule, BridgeProvider bridgeProvider,
            ConsentContext consentContext, PlayGamesProvider playGamesProvider,
            LandazoModuleHolder landazoModuleHolder, ConfigModule configModule,
            ConfigModule configModule2, RealtimeDbModule realtimeDbModule,
            PersistenceProvider persistenceProvider, EditionSource editionSource,
            Object unusedModule) {
        // Must come first. activityProvider, executor, injectorProvider, the two event buses,
        // adsState, purchaseManager and the other providers used below are not declared in this
        // class and come from the superclass's state.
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
        // Created before any provider, because several providers below take these modules by
        // value; assigning them later would hand those providers null.
        this.flavorModule = new FlavorModule();
        this.optionsModule = new OptionsModule();
        this.featuresModule = new FeaturesModule();
        this.refModule = new RefModule();
        this.modeModule = new ModeModule();
        this.nullChecks = new NullChecks();
        // Provider objects are read by value at construction, so each of these four must exist
        // before the share, deep-link and screen providers that use them are built.
        this.productProvider = new app.di.SchedulerFactory(monetizationModule, 0);
        this.playerModeProvider = new ActivityProvider(modeModule, 2);
        this.shareUrlsProvider = new app.landazo.ResourceProvider(landazoAppModule, 2);
        // A constructor reference: every get makes a new LandazoSideNames, which the descriptions,
        // the score board and the settings panels each receive.
        this.sideNamesProvider = (Provider) app.landazo.LandazoSideNames::new;

        // Launcher and services.
        this.tvDetectorProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        // Assigned before analyticsProvider, which captures this field's value on the next line.
        // Case 20 in turn reads tvDetectorProvider only when the logger is first built, so its
        // order does not matter there.
        this.firebaseEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.analyticsProvider = new DisplayModule(purchaseContext, firebaseEventLoggerProvider, 0);
        // Scoped, so the snapshot manager, the settings model and the screens all share one Popups
        // object.
        this.popupsProvider = DoubleCheck.provider(new app.di.ServiceProvider(activityProvider, executor, 0));
        this.leaderboardSourceProvider = new app.di2.ServiceProvider(playGamesRpc, 1);
        this.snapshotManagerProvider = DoubleCheck.provider(
                new SnapshotManagerFactory(executor, injectorProvider, activityProvider, popupsProvider));
        // The error handler is built over the ErrorForwarder of case 21, itself made over the game
        // event bus. The safe runner on the next line takes this provider by value, so this
        // assignment has to precede it.
        this.errorHandlerProvider = DoubleCheck.provider(new game.modules.StorageProvider(moduleHolder,
                new SwitchingProvider(this, 21), 1));
        this.safeRunnerProvider = DoubleCheck.provider(
                new SafeRunnerProvider(injectorProvider, errorHandlerProvider, 0));
        // Scoped: the leaderboard map of case 1 is built once from the configured leaderboards and
        // kept for the Play Games client on the next line.
        this.leaderboardStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        // Takes nine providers by value, so each of them, including leaderboardStoreProvider on
        // the line above, must already be assigned here or the client would receive null.
        this.playGamesClientProvider = DoubleCheck.provider(new PlayGamesClientFactory(injectorProvider,
                activityProvider, leaderboardSourceProvider, executor, snapshotManagerProvider,
                uiEventBusProvider, gameEventBusProvider, safeRunnerProvider, leaderboardStoreProvider));
        // Not scoped: smaatoInitializer() and every other get receive a new PromotionConfig or
        // SmaatoInitializer, while the interstitial and the ad controller below are each kept
        // once.
        this.promotionConfigProvider = new SwitchingProvider(this, 2);
        this.smaatoInitializerProvider = new SwitchingProvider(this, 3);
        this.fallbackPromotionProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        // Scoped, so case 5 makes one banner view, one frame and their generated view ids for the
        // component's lifetime.
        this.adsProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.assetListProvider = new SwitchingProvider(this, 6);
        // Aliases of inherited providers, exposed under the names the launcher reads.
        this.uiEventDispatcherProvider = uiEventBusProvider;
        this.backgroundExecutorProvider = executor;
        // The locale comes from the flavor module over the language provider. The game picker, the
        // share and deep-link code and the screens take it by value, so it is assigned before
        // them.
        this.localeProvider = new LocaleModule(flavorModule,
                new ControllerModule(purchaseContext, LanguageProviderSupplier.Holder.INSTANCE, 4), 1);
        this.packageCheckerProvider = new app.di.ServiceModule(purchaseContext,
                new app.board2.ServiceProvider(activityProvider, 2), 0);
        // Picks a promoted game using the locale, the installed-package checker and the injector.
        // The platform menu on the next line wraps it, which fixes the order of these two
        // assignments.
        this.promotionSourceProvider = new GamePickerProvider(localeProvider, packageCheckerProvider, injectorProvider);
        this.promotionCatalogProvider = new game.modules.PlatformMenuProvider(landazoAppModule, platformProvider,
                promotionSourceProvider);
        this.priceTypeProvider = new ConfigFactory(flavorModule, 3);
        this.adRemovalProvider = adsState;
        // Scoped; the rating dialog dependencies on the next line capture it, and case 8 and the
        // screens read the same handler.
        this.shareHandlerProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.ratingDialogDepsProvider = new DependenciesFactory(shareHandlerProvider, gameEventBusProvider,
                packageCheckerProvider, executor);
        this.purchaseManagerProvider = purchaseManager;
        // The deep-link handler is built over case 8, which builds the router and its dependencies
        // only when this handler is first asked for.
        this.deepLinkHandlerProvider = new game.modules.LocaleConfigProvider(moduleHolder, new SwitchingProvider(this, 8), 1);

        // The game: BoardGameApp and what it is built from.
        this.assetManagerProvider = DoubleCheck.provider(new AssetModule(appModule, 0));
        // Not scoped: BoardProvider index 3 is read each time; the selector, the board name, the
        // editor and the screens' dependencies take it.
        this.dimensionProvider = new BoardProvider(landazoAppModule, 3);
        // These refs use the same ActivityProvider recipe, but each field has its own DoubleCheck,
        // so each caches its own value independently of the others.
        this.contextRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        this.stageRefProvider = DoubleCheck.provider(new CollectionProvider(purchaseContext, 1));
        this.clipboardRefProvider = DoubleCheck.provider(new CollectionProvider(appModule, 2));
        this.gestureDetectorRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        this.inputHandlerRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        // The analytics of the game events, scored by the rank ladder (scoped: the game subscribes it once).
        this.gameEventTrackerProvider = DoubleCheck.provider(new game.modules.LocaleConfigProvider(moduleHolder,
                new app.analytics.TwoProviderFactory(analyticsProvider, (Provider) progress.RankLadder::new, 0), 0));
        // Case 9 rebuilds the listener set on every get, though the tracker inside it is always
        // the one scoped instance.
        this.gameEventListenersProvider = new SwitchingProvider(this, 9);
        this.gestureConfigProvider = new FalseFlagSupplier(landazoAppModule);
        // The world margin depends on the TV detector, which is why tvDetectorProvider was the
        // first provider assigned.
        this.worldMarginProvider = new ObserverProvider(purchaseContext, tvDetectorProvider, injectorProvider);
        this.keyProvider = new DisplayModule(purchaseContext, MockProvider.InstanceHolder.INSTANCE, 2);
        this.deepLinkContextProvider = new SwitchingProvider(this, 22);
        // Case 10: a render hook that does nothing, built on each get.
        this.renderHookProvider = new SwitchingProvider(this, 10);
        this.notificationProvider = new ActivityModule(purchaseContext,
                new app.tasks.ProviderFactory(activityProvider, 0), 3);
        this.itemsCallbackProvider = new ActivityModule(purchaseContext, NoOpItemsCallbackProvider.Holder.INSTANCE, 0);
        // The inherited activityRef is used directly as the exit listener's provider through a raw
        // cast, so a mismatched type would show only when its value is first used as an
        // ExitListener.
        this.exitListenerProvider = (Provider) activityRef;
        this.itemSourceProvider = new SwitchingProvider(this, 11);
        this.gameAppProvider = new BoardProvider(landazoAppModule, 1);
        // Must run before the next two lines: it assigns appComponentProvider, which case 12
        // returns, and every raw game provider that the GameScreenFactory below relies on.
        initializeGameContext(landazoAppModule);
        // Case 12 forwards to appComponentProvider on every get; that provider is not wrapped in
        // DoubleCheck.
        this.gameContextProvider = new SwitchingProvider(this, 12);
        // Assigned last because it captures almost every provider above by value; a provider field
        // assigned after this line would reach GameScreenFactory as null.
        this.applicationAdapterProvider = new game.modules.RepositoryProvider(landazoAppModule, new GameScreenFactory(injectorProvider, (Provider) gameContextProvider,
                gameEventBusProvider, uiEventBusProvider, gameEventListenersProvider, localeProvider,
                assetManagerProvider, dimensionProvider, contextRefProvider, stageRefProvider,
                clipboardRefProvider, gestureDetectorRefProvider, inputHandlerRefProvider,
                gestureConfigProvider, worldMarginProvider, platformProvider, deepLinkContextProvider,
                renderHookProvider, tvDetectorProvider, notificationProvider, itemsCallbackProvider,
                exitListenerProvider, itemSourceProvider, gameAppProvider), 0);
    }

    // The game's object graph: GameContext and what it is built from (raw, as the generated
    // code keeps the game's type arguments open).
    public static final int UNBOUND_BASE = 1000;
    /**
     * Names recorded by unbound(). The name at index i belongs to the SwitchingProvider with id
     * UNBOUND_BASE + i, for example the third name to id 1002. Since UNBOUND_BASE is 1000 and the
     * highest case of the switch is 38, the two id ranges cannot meet.
     */
    public final java.util.ArrayList<String> unboundNames = new java.util.ArrayList<>();
    /**
     * The game's providers are raw and not final. initializeGameContext assigns them in dependency
     * order, and a lambda that calls one of these fields' get() reads the field only when invoked,
     * which lets a provider depend on one assigned further down, as hintLayerProvider does on
     * playerSlotProvider.
     */
    public Provider cellFilterProvider;
    public Provider hintLayerProvider;
    public Provider moveValidatorProvider;
    public Provider layoutFactoryProvider;
    public Provider imageContextProvider;
    public Provider cellSourceProvider;
    public Provider pieceTypesProvider;
    public Provider boardViewFactoryProvider;
    public Provider boardControllerProvider;
    public Provider boardViewRefProvider;
    public Provider boardSizingRefProvider;
    public Provider settingsHolderProvider;
    public Provider gameUiProvider;
    public Provider landazoGameProvider;
    public Provider gameBoardProvider;
    public Provider gameConfigRefProvider;
    public Provider gameSessionProvider;
    public Provider gameServiceProvider;
    public Provider gameEndHandlerProvider;
    public Provider gameControllerProvider;
    public Provider rulesHolderProvider;
    public Provider playerSetupProvider;
    public Provider stateHolderProvider;
    public Provider playerSlotProvider;
    public Provider currentSettingsProvider;
    public Provider schedulerProvider;
    public Provider moveChooserFactoryProvider;
    public Provider playerFactoryProvider;
    public Provider gameSaveManagerProvider;
    public Provider turnControllerProvider;
    public Provider gameStarterProvider;
    public Provider selectorProvider;
    public Provider gameLoaderProvider;
    public Provider moveSinkProvider;
    public Provider gameOutcomeBuilderProvider;
    public Provider fontSetProvider;
    public Provider widgetFactoryProvider;
    public Provider boardSizeProvider;
    public Provider sizeLimitsProvider;
    public Provider layoutStrategyProvider;
    public Provider platformBridgeProvider;
    public Provider boardEditorStateProvider;
    public Provider pieceSetListProvider;
    public Provider textureMenuProvider;
    public Provider checkableDeviceProvider;
    public Provider splashConfigProvider;
    public Provider boundsRefProvider;
    public Provider appComponentProvider;
    public Provider shareActionProvider;
    public Provider networkClientProvider;
    public Provider boardModelRefProvider;
    public Provider rulesContextProvider;
    public Provider rendererProvider;
    public Provider moveSourceProvider;
    public Provider pieceImageNamerProvider;
    public Provider taskRunnerRefProvider;
    public Provider soundSetPreferenceProvider;
    public Provider levelRegistryProvider;

    /** A binding that no class of the tree builds yet: its get() names what is missing. */
    public Provider unbound(String name) {
        // Registering the name first makes size() - 1 its index, so the first call yields id 1000
        // and the second 1001. Nothing is resolved here; only get() on the returned provider
        // reaches the switch's default branch, which throws UnsupportedOperationException with
        // this name.
        unboundNames.add(name);
        return new SwitchingProvider(this, UNBOUND_BASE + unboundNames.size() - 1);
    }

    /**
     * Builds the game's graph in dependency order and ends by assigning appComponentProvider,
     * which receives most of these providers by value. The share action comes first: its
     * link-parameter source reads the settings holder, state holder and save manager through
     * lambdas, so those may be assigned later. A share made before any game exists, when current
     * is null, carries an empty byte array instead of a serialized state.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initializeGameContext(LandazoAppModule landazoAppModule) {
        // The share of the app (with a score or a promotion) through the share sheet.
        this.shareActionProvider = new platform.PromoSharerFactory(injectorProvider, gameEventBusProvider,
                new app.di.ModuleProvider(purchaseContext, new app.di.ServiceFactory(injectorProvider, executor,
                        activityProvider, gameEventBusProvider, localeProvider,
                        shareUrlsProvider, 0), 2),
                new app.landazo.GameNameProvider(landazoAppModule), localeProvider,
                // The shared link carries the game being played (none before the first game starts).
                (Provider) () -> (sharing.LinkParamSource) () -> ((app.board2.SettingsHolder) settingsHolderProvider.get()).current == null
                        ? new byte[0] : ((state.StateHolder) stateHolderProvider.get())
                        .serializer.serialize(((app.board2.GameSaveManager) gameSaveManagerProvider.get()).buildState()),
                platformProvider, shareUrlsProvider);
        // Each get makes a new OfflineNetworkClient; the deep-link router of case 8 and the game
        // context both take this provider.
        this.networkClientProvider = (Provider) network.OfflineNetworkClient::new;
        // Scoped: one settings holder, which the share link, case 27, case 36 and almost every
        // game provider read, so they all see the same current game.
        this.settingsHolderProvider = DoubleCheck.provider(new game.modules.RepositoryProvider(landazoAppModule,
                app.board2.SettingsFactory.Holder.instance, 2));
        // The same holder instance that case 23 reads directly for the board controller, so the
        // controller and the piece layer use one cell filter.
        this.cellFilterProvider = app.rules.PermissiveCellFilterProvider.InstanceHolder.instance;
        // The move hints of the human to move, over the running game and the board that the screen makes.
        this.hintLayerProvider = DoubleCheck.provider(new app.landazo.NullCheckedProvider(landazoAppModule,
                new app.board2.ProviderFactory(injectorProvider,
                (Provider) () -> playerSlotProvider.get(), (Provider) () -> gameBoardProvider.get(),
                (Provider) () -> cellSourceProvider.get(), assetManagerProvider, gameEventBusProvider,
                (Provider) () -> boardViewRefProvider.get(), 1), 5));
        // The rules' context is built last: these read it when they are first used.
        this.moveValidatorProvider = new game.modules.SubsystemProvider(landazoAppModule,
                (Provider) () -> new app.rules.MoveValidator((app.rules.GameContext) rulesContextProvider.get()), 3);
        // Assigned before the board-view factory, case 32, the editor and the screens'
        // dependencies, which take it by value.
        this.boardSizeProvider = new app.landazo.ZeroOffsetProvider(landazoAppModule);
        // Scoped over case 29, so the one LayoutFactory made there is shared by the dimming
        // config, the piece layers, the cell layer and the board view.
        this.layoutFactoryProvider = DoubleCheck.provider(new app.landazo.ComponentProvider(landazoAppModule,
                new SwitchingProvider(this, 29), 3));
        // The piece set chooser sets the suffix on the namer that the board's images read.
        this.pieceImageNamerProvider = DoubleCheck.provider(app.landazo.GameStateSupplier.Holder.INSTANCE);
        // The image context is built over the asset manager and the piece image namer, so the
        // namer is assigned on the line above. Case 32 reads this provider only when the cell
        // layer config is built.
        this.imageContextProvider = DoubleCheck.provider(new app.landazo.AssetLoaderProvider(landazoAppModule,
                assetManagerProvider, injectorProvider,
                new app.analytics.ServiceFactory(landazoAppModule, settingsHolderProvider, tvDetectorProvider),
                pieceImageNamerProvider));
        // The cell flipper reads the settings holder and, through case 31, the turn controller,
        // which is assigned much further down; the SwitchingProvider delays that read until the
        // flipper is first built.
        this.cellSourceProvider = DoubleCheck.provider(new app.board.flip.CellFlipperFactory(settingsHolderProvider,
                new SwitchingProvider(this, 31), new app.landazo.ViewSettingsProvider(landazoAppModule)));
        // Every Landazo piece image fills its cell (app.landazo.UnitWeightFunction is the PieceTypes).
        this.pieceTypesProvider = (Provider) () -> app.landazo.UnitWeightFunction.instance;
        // Most arguments are passed by value and must already be set. The cell layer config of
        // case 32, the dimming config and the input handler's lambda read their sources only at
        // get time.
        this.boardViewFactoryProvider = new game.modules.ViewProvider(landazoAppModule, new board.BoardFactoryProvider(
                injectorProvider, new SwitchingProvider(this, 32), cellSourceProvider,
                // The board only keeps its TextureProvider; Landazo's textures come from the TextureSpec.
                (Provider) () -> new textures.TextureProvider() { }, assetManagerProvider, new app.landazo.IndexedProvider(landazoAppModule, 0),
                boardSizeProvider,
                // Landazo's TextureSpec is an image board, not dimmed: the dimming texture name is never read.
                (Provider) () -> new board.DimmingLayer.DimmingConfig((logging.Injector) injectorProvider.get(),
                        (AssetManager) assetManagerProvider.get(), null, (layout.LayoutFactory) layoutFactoryProvider.get(),
                        (board.Board.BoardSize) boardSizeProvider.get()), pieceTypesProvider,
                new app.landazo.ResourceProvider(landazoAppModule, 0), new board.PieceLayerConfigProvider(injectorProvider, assetManagerProvider,
                        boardSizeProvider, layoutFactoryProvider, gameEventBusProvider, cellFilterProvider),
                gameEventBusProvider, new app.analytics.TwoProviderFactory(assetManagerProvider, injectorProvider, 2),
                // The BoardScreen is put into Ref<InputHandler> only in create(): read it there when used.
                (Provider) () -> (InputHandler) () -> inputHandlerRefProvider.get().get().spacing(),
                layoutFactoryProvider));
        // Not scoped: case 23 builds a new BoardTouchController with an empty selection on every
        // get, and both rulesContextProvider and appComponentProvider receive this provider.
        this.boardControllerProvider = new SwitchingProvider(this, 23);
        // The board view, board sizing and bounds refs are separate scoped providers. The hint
        // layer and the renderer read boardViewRefProvider, and the game context receives all
        // three.
        this.boardViewRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        this.boardSizingRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        this.boundsRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        // The rules state and the engine over it: LandazoGame2 is the board, the tile provider
        // and the engine.Game of the turn flow.
        this.landazoGameProvider = DoubleCheck.provider(new app.landazo.GameProvider(landazoAppModule,
                new app.landazo.NullCheckedProvider(landazoAppModule,
                        new app.analytics.ServiceFactory(app.landazo.BoardSetupSupplier.Holder.INSTANCE,
                                new app.landazo.ConfigProvider(landazoAppModule, 1), injectorProvider, 2), 3), 2));
        // The rules' board is the scoped Landazo game obtained through SafeRunnerProvider index 2.
        // The player slot, hint layer, end handler, turn flow and boardModelRef lambda all read
        // this one instance.
        this.gameBoardProvider = DoubleCheck.provider(new SafeRunnerProvider(injectorProvider, landazoGameProvider, 2));
        // Scoped, and built from the settings holder and the board, so both are assigned above it;
        // the hint layer's lambda already refers to this field.
        this.playerSlotProvider = DoubleCheck.provider(new game.modules.SubsystemProvider(landazoAppModule,
                new app.analytics.TwoProviderFactory(settingsHolderProvider, gameBoardProvider, 1), 2));
        // The clock session's Ref, which GameController fills (clock.Session is the GameConfig).
        this.gameConfigRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        // GameUi needs PlayerSetup, which is built further on: its provider is read late.
        this.gameUiProvider = DoubleCheck.provider(new app.board2.GameUiFactory(new SwitchingProvider(this, 37),
                settingsHolderProvider, playerSlotProvider, gameConfigRefProvider,
                // The score board that the board screen makes (its Ref<BoardSizing>).
                boardSizingRefProvider,
                com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator_Factory.create(),
                DoubleCheck.provider(new ActivityProvider(refModule, 1)), 0));
        // The Play Games client on Google's platforms, else the offline service.
        this.gameServiceProvider = DoubleCheck.provider(new app.board2.ComponentProvider(platformProvider,
                playGamesClientProvider, new PurchaseManagerProvider(injectorProvider, new ActivityProvider(refModule, 1),
                        leaderboardSourceProvider, (Provider) () -> contextRefProvider.get()), null, 2));
        // Scoped, so the end handler and the turn flow share one session. The JudgedKeys lambda
        // builds new keys named "judged" on each call, and the game service is read by value, so
        // it is assigned just above.
        this.gameSessionProvider = DoubleCheck.provider(new game.modules.RepositoryProvider(landazoAppModule,
                new app.board2.SessionProvider(injectorProvider, gameServiceProvider,
                        new app.landazo.NullCheckedProvider(landazoAppModule, ai.DefaultDifficultyValueProvider.SingletonHolder.INSTANCE, 1),
                        (Provider) () -> new gamestate.JudgedKeys("judged"),
                        settingsHolderProvider, new app.landazo.BooleanFlagProvider(landazoAppModule),
                        gameEventBusProvider), 1));
        // Reads boardModelRefProvider through a lambda because that ref is assigned a few lines
        // below; the board, the game UI and the session are already set and are passed by value.
        this.gameEndHandlerProvider = DoubleCheck.provider(new app.board2.GameStateProvider(gameBoardProvider,
                gameUiProvider, gameSessionProvider, (Provider) () -> boardModelRefProvider.get(), gameEventBusProvider,
                settingsHolderProvider));
        // The clock session's turn policy is ListenerProvider kind 1 over this end handler, which
        // is how canSurrender reaches isGameOver. The controller also receives the clock's ref and
        // the board.
        this.gameControllerProvider = DoubleCheck.provider(new game.modules.ModuleProvider(landazoAppModule,
                new app.board2.GameLogicFactory(injectorProvider,
                        new game.modules.ListenerProvider(landazoAppModule, gameEndHandlerProvider, 1),
                        gameUiProvider, gameEndHandlerProvider, playerSlotProvider,
                        gameConfigRefProvider, gameBoardProvider, 0), 1));
        // The rules holder reads the scoped game controller, so both see one controller.
        this.rulesHolderProvider = new app.board2.ServiceProvider(gameControllerProvider, 0);
        // The move sink derives from the rules' context, read through a lambda because
        // rulesContextProvider is assigned near the end of this method.
        this.moveSinkProvider = new app.config.ProviderFactory((Provider) () -> rulesContextProvider.get(), 5);
        // The running game, as the turn flow and the end of the game read it.
        this.boardModelRefProvider = DoubleCheck.provider((Provider) () -> {
            // A new Ref that starts out holding the scoped board object itself; because this
            // lambda is scoped, the end handler and the turn flow share this one Ref.
            Ref ref = new Ref();
            ref.set(gameBoardProvider.get());
            return ref;
        });
        // Case 27 reads the settings holder's current settings on every get, so the AI
        // dependencies of case 28 always see the game running at that moment.
        this.currentSettingsProvider = new SwitchingProvider(this, 27);
        // A constructor reference: each get makes a new GdxTimerScheduler.
        this.schedulerProvider = (Provider) match.GdxTimerScheduler::new;
        // Each InstanceProvider is a method reference to some provider's get, so nothing in the
        // chooser is built until it asks. The piece values come from case 26.
        this.moveChooserFactoryProvider = new app.landazo.ComponentProvider(landazoAppModule, new ai.MoveChooserFactoryProvider(
                (inject.InstanceProvider) injectorProvider::get, (inject.InstanceProvider) gameEventBusProvider::get,
                (inject.InstanceProvider) new app.landazo.BoardProvider(landazoAppModule, 0)::get,
                (inject.InstanceProvider) new app.landazo.HeuristicProvider(landazoAppModule)::get,
                (inject.InstanceProvider) new app.landazo.NullCheckedProvider(landazoAppModule,
                        new app.board2.ServiceProvider(new SwitchingProvider(this, 26), 1), 4)::get,
                (inject.InstanceProvider) landazo.search.LandazoPolicyProvider.Holder.INSTANCE::get), 1);
        // The player factory uses the AI dependencies of case 28, which read the move sink, game
        // controller and current settings only when a player needs them.
        this.playerFactoryProvider = new app.landazo.GameFactoryProvider(landazoModuleHolder, new SwitchingProvider(this, 28));
        // Takes the network player factory of case 36 and a new SignedOutNetworkRatings per get.
        // GameUi reaches this provider late, through case 37.
        this.playerSetupProvider = DoubleCheck.provider(new app.board2.GameLogicFactory(settingsHolderProvider,
                moveChooserFactoryProvider, new SwitchingProvider(this, 36), playerFactoryProvider,
                playerSlotProvider, gameServiceProvider, (Provider) network.SignedOutNetworkRatings::new, 1));
        // The selector is built from the board's dimension; the save manager and the game loader
        // take it by value.
        this.selectorProvider = new app.landazo.BoardStateProvider(landazoAppModule,
                new app.config.ProviderFactory(dimensionProvider, 3));
        // Scoped through case 34, so the serializer returned by case 38 always belongs to this one
        // state holder.
        this.stateHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 34));
        // The save manager gets the serializer through case 38, which reads the scoped state
        // holder only when this manager is first built.
        this.gameSaveManagerProvider = DoubleCheck.provider(new game.modules.ModuleProvider(landazoAppModule,
                new app.board2.GameSessionProvider(injectorProvider, settingsHolderProvider,
                        gameBoardProvider, gameConfigRefProvider, new SwitchingProvider(this, 38),
                        selectorProvider), 2));
        // The running game's saved state, with its header line (the describer of app.board2.ComponentSwitch 0).
        Provider descriptionSourceProvider = new app.board2.ComponentSwitch(sideNamesProvider,
                settingsHolderProvider,
                (Provider) () -> new app.landazo.LandazoBoardName((com.rensalix.serializable.tile.Dimension) dimensionProvider.get()),
                playerModeProvider,
                com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator_Factory.create(), 0);
        // Scoped session state combining the save manager, the state holder and the description
        // source; the turn controller below and the game context share this one instance.
        Provider sessionStateProvider = DoubleCheck.provider(new app.board2.MultiProvider(gameSaveManagerProvider,
                stateHolderProvider, descriptionSourceProvider, 0));
        // Scoped, so case 31 hands the cell flipper this same turn controller. Everything it takes
        // by value is assigned above, including the move sink and the end handler.
        this.turnControllerProvider = DoubleCheck.provider(new game.modules.RepositoryProvider(landazoAppModule,
                new app.board2.TurnControllerProvider(gameBoardProvider, playerSetupProvider,
                        (Provider) () -> boardModelRefProvider.get(), gameUiProvider, settingsHolderProvider,
                        sessionStateProvider, gameEndHandlerProvider,
                        playerSlotProvider, new app.landazo.ServiceProvider(landazoAppModule, 3),
                        moveSinkProvider, gameEventBusProvider), 3));
        // Not scoped: the game starter is built over the game UI and the event bus on every get.
        this.gameStarterProvider = new app.di.ServiceProvider(gameUiProvider, gameEventBusProvider, 2);
        // Takes the turn controller, game controller, save manager and starter by value, so the
        // loader comes after all of them.
        this.gameLoaderProvider = DoubleCheck.provider(new app.board2.GameFactory(injectorProvider,
                gameBoardProvider, stateHolderProvider,
                playerSetupProvider, gameConfigRefProvider, gameSaveManagerProvider, turnControllerProvider,
                gameControllerProvider, settingsHolderProvider, gameEndHandlerProvider, gameStarterProvider,
                selectorProvider, gameEventBusProvider));
        // Scoped. Case 36 reads it only when building the network player factory, so that case may
        // run before or after this line.
        this.gameOutcomeBuilderProvider = DoubleCheck.provider(new game.modules.ModuleBindingProvider(landazoAppModule,
                new app.board2.GameOutcomeBuilderProvider(injectorProvider, gameSaveManagerProvider,
                        gameEndHandlerProvider, settingsHolderProvider, gameControllerProvider, gameEventBusProvider,
                        gameUiProvider, turnControllerProvider, gameLoaderProvider, moveSinkProvider,
                        playerSlotProvider, selectorProvider), 1));

        // Screens: the factories hold providers and build their screens on demand.
        this.fontSetProvider = DoubleCheck.provider(new app.board2.ComponentSwitch(
                new ControllerModule(purchaseContext, LanguageProviderSupplier.Holder.INSTANCE, 4),
                        injectorProvider, assetManagerProvider, (Provider) fonts.FontConfig::new, uiEventBusProvider, 1));
        // Scoped over the classic theme; the widget factory and the board screen provider share
        // this one theme config.
        Provider themeConfigProvider = DoubleCheck.provider(new app.analytics.TwoProviderFactory(uiEventBusProvider,
                (Provider) () -> app.theme.Themes.classicTheme, 5));
        // The density lambda reads the activity's densityDpi each time it is called. The
        // app.ui.Injector lambda refers back to widgetFactoryProvider, which works because it runs
        // only after this field has been assigned.
        this.widgetFactoryProvider = DoubleCheck.provider(new app.rating.UiFactoryProvider((Provider) injectorProvider,
                fontSetProvider, assetManagerProvider, gameEventBusProvider, tvDetectorProvider, uiEventBusProvider,
                (Provider) () -> (app.rating.DensityProvider) () -> activityProvider.get().getResources().getDisplayMetrics().densityDpi,
                themeConfigProvider,
                DoubleCheck.provider((Provider) () -> new app.ui.Injector((Provider) injectorProvider, uiEventBusProvider,
                        assetManagerProvider, widgetFactoryProvider, gameEventBusProvider)),
                new app.analytics.TwoProviderFactory(activityProvider, tvDetectorProvider, 6),
                new app.di2.ComponentProvider(new app.di2.AppComponent()), stageRefProvider));
        // The move of a turn is shown by the marker layer, then the rules' context ends the turn.
        this.moveSourceProvider = new app.landazo.GameProvider(landazoAppModule,
                new app.config.ProviderFactory(landazoGameProvider, 2), 3);
        // Passes boardViewRefProvider twice. The turn controller, widget factory and cell source
        // must already be assigned, which places the renderer after them.
        this.rendererProvider = DoubleCheck.provider(new app.landazo.ComponentProvider(landazoAppModule,
                new app.landazo.LandazoGameProviderFactory(injectorProvider,
                boardViewRefProvider, boardViewRefProvider, gameEventBusProvider, assetManagerProvider,
                cellSourceProvider, gameBoardProvider, turnControllerProvider, contextRefProvider,
                pieceImageNamerProvider,
                new app.board2.ComponentProvider(moveSourceProvider, playerSlotProvider, gameEventBusProvider,
                        new app.landazo.NullCheckedProvider(landazoAppModule, pieceview.FlagsSupplier.SingletonHolder.instance, 6),
                        0), widgetFactoryProvider), 4));
        // Assigned near the end although moveValidatorProvider, moveSinkProvider and case 23
        // depend on it, since those read it through lambdas only when used. It takes the hint
        // layer, board controller, move source and turn controller by value, closing the loop from
        // rules to controller and back.
        this.rulesContextProvider = new app.rules.GameContextProvider(injectorProvider, gameBoardProvider,
                rendererProvider, gameBoardProvider, gameEventBusProvider, cellSourceProvider, playerSlotProvider,
                hintLayerProvider, boardControllerProvider, moveSourceProvider, turnControllerProvider);
        // The size limits go to the screens' dependencies and the editor, both of which are built
        // below.
        this.sizeLimitsProvider = new app.landazo.ServiceProvider(landazoAppModule, 1);
        this.layoutStrategyProvider = new app.landazo.NonNullModuleProvider(landazoAppModule,
                new app.screens.LayoutStrategyProvider(injectorProvider, new app.landazo.ComponentProvider(landazoAppModule,
                        app.screens.IdentityFilterProvider.SingletonHolder.INSTANCE, 5), tvDetectorProvider));
        // Scoped; the platform bridge and the reward ad controller's bus provider share this ref.
        this.taskRunnerRefProvider = DoubleCheck.provider(new ActivityProvider(refModule, 1));
        // The InputTracker lambda always answers false, and the Inventory is built anew from the
        // platform settings on each get.
        this.platformBridgeProvider = DoubleCheck.provider(new app.di2.DependentProvider(editionSource,
                new app.screens.CoinBalanceProvider(platformSettingsProvider, uiEventBusProvider,
                        shareActionProvider,
                        (Provider) () -> new ag.Inventory(platformSettingsProvider.get()), gameEventBusProvider,
                        contextRefProvider, fontSetProvider, executor, priceTypeProvider, tvDetectorProvider,
                        taskRunnerRefProvider, analyticsProvider, // No further check opens a new wallet with coins: only a paid edition or a reward ad does.
                        (Provider) () -> (app.game.input.InputTracker) () -> false), 3));
        // One holder instance, passed as the checkable device to every screen factory below.
        this.checkableDeviceProvider = platform.AlwaysTrueProvider.Holder.INSTANCE;
        // One editor model: the editor screen, its palettes and the game started from it share it.
        this.boardEditorStateProvider = DoubleCheck.provider(new app.landazo.FlaggedProvider(landazoAppModule,
                new app.board2.ComponentProvider(gameEventBusProvider, dimensionProvider,
                        app.landazo.BoardSetupSupplier.Holder.INSTANCE, pieceImageNamerProvider, 1)));
        // The piece set list and the texture menu are both ScreenFactory2, chosen by the final
        // index 0 or 1. Each is scoped, and both feed the editor and the chooser screens.
        this.pieceSetListProvider = DoubleCheck.provider(new app.screens.ScreenFactory2(contextRefProvider,
                uiEventBusProvider, platformSettingsProvider, gameEventBusProvider, tvDetectorProvider,
                checkableDeviceProvider, new app.landazo.ConfigProvider(landazoAppModule, 1), pieceImageNamerProvider, 0));
        // The TextureInfo lambda reads the texture name from IndexedProvider index 0 on every get.
        this.textureMenuProvider = DoubleCheck.provider(new app.screens.ScreenFactory2(contextRefProvider,
                uiEventBusProvider, platformSettingsProvider, gameEventBusProvider, tvDetectorProvider,
                checkableDeviceProvider, new app.landazo.ResourceProvider(landazoAppModule, 1),
                // The preference is named after the default board texture.
                (Provider) () -> new textures.TextureInfo(
                        ((settings.TextureSpec) new app.landazo.IndexedProvider(landazoAppModule, 0).get()).textureName), 1));
        // Landazo has one sound set: the base sounds (soundSet.png, no suffixed files).
        this.soundSetPreferenceProvider = DoubleCheck.provider(new app.board2.GameUiFactory(contextRefProvider,
                uiEventBusProvider, platformSettingsProvider, gameEventBusProvider, tvDetectorProvider,
                checkableDeviceProvider, (Provider) () -> new app.screens.BoardSoundSets(Collections.singletonList(
                        new app.screens.BoardSoundSets.SoundVariant("", 0, Collections.emptySet()))), 1));
        // Scoped: the avatar menus are built once and shared by the score board and the board
        // screen factory.
        this.levelRegistryProvider = DoubleCheck.provider(new app.config.ProviderFactory(
                (Provider) () -> new app.screens.AvatarMenuProviders(contextRefProvider, uiEventBusProvider,
                        platformSettingsProvider, gameEventBusProvider, tvDetectorProvider, checkableDeviceProvider,
                        new ConfigFactory(moduleHolder, 1)), 6));
        // The splash config is built from the platform, using DisplayModule index 4.
        this.splashConfigProvider = new DisplayModule(purchaseContext, platformProvider, 4);

        // Which panel of the main screen's score board shows which side (one for the component).
        Provider scoreBoardLayoutProvider = DoubleCheck.provider((Provider) () -> new board.ScoreBoardLayout(
                (app.board.flip.CellFlipper) cellSourceProvider.get()));
        // Its arguments are passed by position, so their order must match AppComponentProvider's
        // constructor. The score board factory is made per BoardSettings call with the bounds it
        // is given, and the scoped ScoreBoardLayout is passed twice so both panels read one
        // layout. The stats tracker's clock asks the game controller for a side's time left at
        // each call.
        this.appComponentProvider = new app.game.input.AppComponentProvider(
                analyticsProvider,
                boardViewFactoryProvider,
                boardControllerProvider,
                boardViewRefProvider,
                gestureDetectorRefProvider,
                boardSizingRefProvider,
                rulesHolderProvider,
                gameControllerProvider,
                gameLoaderProvider,
                settingsHolderProvider,
                sessionStateProvider,
                new app.board2.ProviderFactory(settingsHolderProvider, playerSlotProvider, gameConfigRefProvider,
                        gameBoardProvider, gameStarterProvider, turnControllerProvider,
                        new app.landazo.ServiceProvider(landazoAppModule, 3), 0),
                gameOutcomeBuilderProvider,
                gameEndHandlerProvider,
                gameBoardProvider,
                (Provider) () -> (board.BoardSettings) bounds -> new board.ScoreBoardViewFactory((Provider) injectorProvider,
                        sideNamesProvider, (Provider) assetManagerProvider, fontSetProvider,
                        widgetFactoryProvider,
                        (Provider) () -> ((app.rating.WidgetFactory) widgetFactoryProvider.get()).config.theme,
                        scoreBoardLayoutProvider, scoreBoardLayoutProvider,
                        // The result text is drawn in the theme's light colour, as the clocks are.
                        (Provider) () -> new board.ScoreSource(((app.rating.WidgetFactory) widgetFactoryProvider.get())
                                .config.theme.squareScheme().lightColor()),
                        (Provider) contextRefProvider, (Provider) gameEventBusProvider,
                        // The score board only hands its BoardConfig on to the avatar click (tasks.Scheduler).
                        (Provider) () -> new config.BoardConfig() { },
                        levelRegistryProvider,
                        // One rating band: the star is drawn in the theme's accent colour.
                        (Provider) () -> new rating.RatingLookup(java.util.Collections.singletonList(
                                new rating.RatingLookup.Tier(0, util.Hashing.toColor(((app.rating.WidgetFactory)
                                        widgetFactoryProvider.get()).config.theme.accentScheme().color()))))).create(),
                gameEventBusProvider,
                uiEventBusProvider,
                (Provider) () -> new prefs.VibrationPrefs(preferences.get()),
                new app.screens.DelegatingProvider(widgetFactoryProvider, fontSetProvider, platformProvider,
                        gameServiceProvider, 0),
                new app.analytics.TwoProviderFactory(injectorProvider, assetManagerProvider, 4),
                new app.screens.ScreenDependenciesProvider(injectorProvider, platformProvider, priceTypeProvider,
                        widgetFactoryProvider, dimensionProvider, (Provider) () -> (platform.RuntimeInfo) () -> shareHandlerProvider.get().rate(), gameEventBusProvider,
                        boardSizeProvider, sizeLimitsProvider, layoutStrategyProvider,
                        new app.landazo.IndexedProvider(landazoAppModule, 2),
                        new app.landazo.ServiceFactory(landazoAppModule, platformProvider, 5), new ActivityModule(purchaseContext, activityProvider, 2),
                        tvDetectorProvider),
                new app.screens.ScreenFactoryProvider(fontSetProvider, widgetFactoryProvider, platformProvider,
                        (Provider) () -> new app.game.AppSettingsOpener(activityProvider.get()), playerModeProvider, priceTypeProvider,
                        injectorProvider, new app.landazo.DisabledOptionSupplier(landazoAppModule),
                        (Provider) () -> new app.version.VersionInfo(false, 0), new app.screens.PaidFlagProvider(editionSource, priceTypeProvider),
                        new app.landazo.FalseFlagProvider(landazoAppModule), (Provider) () -> new app.screens.MenuScreen.ButtonAction(false, null),
                        new app.screens.ServiceProvider(gameEventBusProvider, (Provider) () -> new app.content.ContentLoader(platformSettingsProvider.get()), 0), platformBridgeProvider,
                        new app.landazo.ConfigProvider(landazoAppModule, 3),
                        new app.landazo.ServiceFactory(landazoAppModule, platformProvider, 5), (Provider) () -> { app.purchase.Product product = (app.purchase.Product) productProvider.get(); return new app.billing.PurchaseOffer(product.hasPremiumProduct(), product.premiumSku); },
                        adsState, gameEventBusProvider, tvDetectorProvider, purchaseManager,
                        DoubleCheck.provider(new app.mines.MinesStatsTrackerFactory(gameEventBusProvider, (Provider) () -> (timing.Clock) side -> ((app.board2.GameController) gameControllerProvider.get()).getTimeLeftForSideSec(side), gameServiceProvider, platformProvider, (Provider) com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator_Factory.create(), (Provider) () -> new storage.PreferencesStorage(platformSettingsProvider.get(), "stats"), new app.di.LocaleModule(playGamesRpc, platformProvider, 2), shareActionProvider, tvDetectorProvider, (Provider) progress.RankLadder::new, priceTypeProvider, adsState)), localeProvider),
                new app.analytics.TwoProviderFactory(fontSetProvider, widgetFactoryProvider, 3),
                settingsHolderProvider,
                new app.screens.MenuFactoryProvider(fontSetProvider, widgetFactoryProvider, boardEditorStateProvider),
                new game.modules.ModuleBindingProvider(bridgeProvider, new app.screens.OnePlayerSettingsPanelFactoryProvider(
                        fontSetProvider, widgetFactoryProvider, sideNamesProvider,
                        gameAppProvider, playerModeProvider), 2),
                app.game.input.NullTimerProvider.Holder.INSTANCE,
                (Provider) () -> new app.screens.SceneProviders(fontSetProvider, widgetFactoryProvider,
                        sideNamesProvider, gameAppProvider, playerModeProvider),
                new app.screens.BoardSettingsModelProvider(new app.screens.DelegatingProvider(injectorProvider, gameEventBusProvider, platformSettingsProvider, (Provider) storage.Store::new, 2),
                        widgetFactoryProvider, fontSetProvider, injectorProvider, clipboardRefProvider,
                        platformProvider, popupsProvider, app.board.DefaultChoiceProvider.DefaultChoiceProviderHolder.INSTANCE),
                gameServiceProvider,
                schedulerProvider,
                splashConfigProvider,
                injectorProvider,
                assetManagerProvider,
                (Provider) app.game.input.NullScreenController::new,
                new app.landazo.ConfigProvider(landazoAppModule, 2),
                exitListenerProvider,
                boundsRefProvider,
                new app.landazo.ServiceProvider(landazoAppModule, 4),
                networkClientProvider,
                turnControllerProvider,
                new game.modules.EmptyListProvider(landazoAppModule, 0),
                // Landazo has no custom settings screen.
                (Provider) () -> (app.screens.SettingsPanelFactory) (context2, bounds) -> null,
                new app.landazo.MultiProvider(landazoAppModule, new app.screens.DelegatingProvider(injectorProvider,
                        assetManagerProvider, widgetFactoryProvider, localeProvider, 1), 3),
                new app.screens.BoardSetupFactoryProvider(widgetFactoryProvider, fontSetProvider, platformProvider,
                        promotionCatalogProvider, shareHandlerProvider),
                new app.screens.ChooserScreenProvider(widgetFactoryProvider, gameEventBusProvider,
                        DoubleCheck.provider(new app.screens.BoardScreenProvider(
                                (Provider) () -> app.theme.Themes.classicTheme, contextRefProvider, themeConfigProvider,
                                uiEventBusProvider, platformSettingsProvider, gameEventBusProvider,
                                new app.landazo.ThaiTempleBackgroundSupplier(landazoAppModule), tvDetectorProvider,
                                checkableDeviceProvider)), platformBridgeProvider,
                        tvDetectorProvider, checkableDeviceProvider, pieceSetListProvider, textureMenuProvider,
                        soundSetPreferenceProvider),
                new app.screens.IndexedProvider(widgetFactoryProvider, gameEventBusProvider, textureMenuProvider,
                        platformBridgeProvider, tvDetectorProvider, checkableDeviceProvider, 1),
                new app.screens.IndexedProvider(widgetFactoryProvider, gameEventBusProvider, pieceSetListProvider,
                        platformBridgeProvider, tvDetectorProvider, checkableDeviceProvider, 0),
                new app.di.ServiceFactory(widgetFactoryProvider, gameEventBusProvider, soundSetPreferenceProvider,
                        platformBridgeProvider, tvDetectorProvider, checkableDeviceProvider, 1),
                playerModeProvider,
                new app.di.ServiceFactory(widgetFactoryProvider, gameEventBusProvider, levelRegistryProvider,
                        platformBridgeProvider, tvDetectorProvider, checkableDeviceProvider, 2),
                new app.screens.BoardScreenFactoryProvider(injectorProvider, widgetFactoryProvider, gameServiceProvider,
                        gameEventBusProvider, (Provider) progress.RankLadder::new, platformBridgeProvider, platformProvider,
                        playerModeProvider, levelRegistryProvider,
                        (Provider) () -> new app.screens.MenuScreen.ButtonAction(false, null), assetManagerProvider),
                boardEditorStateProvider,
                new app.board.BoardEditorScreenFactoryProvider((Provider) () -> injectorProvider.get().bind(app.board.BoardEditorScreen.class), widgetFactoryProvider,
                        gameEventBusProvider, dimensionProvider, boardSizeProvider, boardEditorStateProvider,
                        layoutStrategyProvider, sizeLimitsProvider, new app.board.GameBoardViewFactoryProvider(
                                (Provider) () -> injectorProvider.get().bind(app.board.GameBoardView.class),
                                widgetFactoryProvider, assetManagerProvider, boardEditorStateProvider, gameEventBusProvider),
                        pieceSetListProvider, textureMenuProvider),
                (Provider) app.screens.TextureSet::new,
                popupsProvider,
                platformProvider,
                fontSetProvider,
                new ActivityModule(purchaseContext, activityProvider, 2),
                new app.analytics.TwoProviderFactory(activityProvider, tvDetectorProvider, 6),
                safeRunnerProvider,
                new app.di.GameProviderFactory(fontSetProvider, platformProvider, executor, DoubleCheck.provider(new app.di.EventBusProvider(purchaseContext, (Provider) () -> new app.modules.RewardAdController(injectorProvider.get().bindingFor(app.modules.RewardAdController.class), activityProvider.get()), taskRunnerRefProvider)), tvDetectorProvider, shareActionProvider, adsState, purchaseManager, productProvider, gameEventBusProvider, contextRefProvider, 0),
                executor,
                adsState,
                tvDetectorProvider,
                priceTypeProvider,
                app.board.DefaultChoiceProvider.DefaultChoiceProviderHolder.INSTANCE,
                clipboardRefProvider);
    }

    /**
     * Returns a new SmaatoInitializer on every call, since case 3 is not scoped.
     */
    public SmaatoInitializer smaatoInitializer() {
        return smaatoInitializerProvider.get();
    }

    /**
     * Delegates to the inherited getEventDispatcher.
     */
    public EventDispatcher<GameEvent> eventDispatcher() {
        return getEventDispatcher();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected PurchaseManager createPurchaseManager() {
        // A new PurchaseManagerProvider is made and read on every call; case 13 supplies the store
        // offers and case 14 the premium purchase observer.
        return (PurchaseManager) new PurchaseManagerProvider(purchaseContext,
                new SwitchingProvider(this, 13), new SwitchingProvider(this, 14), uiEventBusProvider).get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected EventSource createPlatformAdapter() {
        // Builds the platform adapter from cases 15 to 18, the promotion providers and a new
        // ActivityProvider ref; activityProvider is passed twice.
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
        /**
         * The component whose fields each case reads at get() time rather than at construction,
         * which is what lets a SwitchingProvider stand in for a binding assigned later.
         */
        public final AppComponentImpl component;
        /**
         * Selects the case. Ids 0 to 38 are bindings, though 7, 24, 25, 30, 33 and 35 have no
         * case; ids from UNBOUND_BASE up come from unbound().
         */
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
                // Every get makes a new TvDetector, but the component reaches it only through the
                // scoped tvDetectorProvider, so in practice it is built once.
                case 0:
                    return (T) new TvDetector(c.activityProvider.get(), c.injectorProvider.get());
                case 1: {
                    // Each configured leaderboard keeps its scores here and sends them to Play Games.
                    app.games.LeaderboardsImpl.ClientArgs args = (app.games.LeaderboardsImpl.ClientArgs)
                            new app.games.LeaderboardsImplFactory(c.injectorProvider, c.activityProvider, c.safeRunnerProvider).get();
                    // One LeaderboardsImpl serves every entry, so all of the boards send their
                    // scores through the same online client.
                    scores.Leaderboards online = new app.games.LeaderboardsImpl(args.loggerFactory, args.activity, args.eventRunner, null);
                    // Keyed by leaderboard; each entry pairs the board's info with the shared
                    // online client.
                    java.util.Map<scores.Leaderboard, scores.LeaderboardEntry> entries = new HashMap<>();
                    c.leaderboardSourceProvider.get().getLeaderboards()
                            .forEach((board, info) -> entries.put(board, new scores.LeaderboardEntry(info, online)));
                    return (T) new LeaderboardStore(entries);
                }
                case 2:
                    return (T) new PromotionConfig();
                case 3:
                    return (T) new SmaatoInitializer();
                case 4:
                    return (T) new SmaatoInterstitial();
                // A fresh banner view and frame on every get; scoping in adsProvider keeps this to
                // one pair.
                case 5: {
                    Activity activity = c.activityProvider.get();
                    BaseAdView bannerView = new BaseAdView(activity);
                    // View.generateViewId gives ids that do not collide with the app's resource
                    // ids, so the banner and its frame can be found in the view tree.
                    bannerView.setId(View.generateViewId());
                    FrameLayout bannerFrame = new FrameLayout(activity);
                    bannerFrame.setId(View.generateViewId());
                    // The banner's unit id comes from the inherited adUnitsProvider; the
                    // controller is bound in the injector under AdController.
                    return (T) new AdController(c.injectorProvider.get().bind(AdController.class), c.adsState.get(),
                            activity, c.adUnitsProvider.get().bannerUnitId, bannerView, bannerFrame,
                            new BannerAdView());
                }
                case 6:
                    // No asset is listed for copying into private storage.
                    return (T) new AssetList(Collections.<String>emptyList());
                // Returns the value that ControllerModule index 1 yields, not the module itself.
                // Gdx.app.postRunnable runs each task on the render thread after the current
                // frame.
                case 8:
                    // The deep-link router over its dependencies; a "removeads" link buys the premium product.
                    return (T) new ControllerModule(c.purchaseContext, new app.deeplink.HandlerFactoryProvider(
                            new app.deeplink.HandlerDependenciesProvider(c.injectorProvider, c.contextRefProvider,
                                    c.uiEventBusProvider, c.gameEventBusProvider,
                                    // The links' tasks run one after another on the game's thread, from its first frame.
                                    (Provider<java.util.concurrent.Executor>) () -> task -> com.badlogic.gdx.Gdx.app.postRunnable(task),
                                    DefaultGameStorageProvider.InstanceHolder.INSTANCE, c.purchaseManager,
                                    (Provider) () -> {
                                        // The product is read each time the promo provider is
                                        // built, so the sku and its flag always come from the
                                        // current product provider.
                                        app.purchase.Product product = (app.purchase.Product)
                                                c.productProvider.get();
                                        return new promo.PromoProvider(product.premiumSku, product.hasPremiumProduct());
                                    },
                                    c.shareActionProvider,
                                    new app.di.LocaleModule(c.landazoModuleHolder,
                                            app.deeplink.DefaultUriOpenerProvider.InstanceHolder.INSTANCE, 3),
                                    c.networkClientProvider, c.shareHandlerProvider)), 1).get();
                // A HashSet, so a listener returned by both list providers is kept once; the
                // tracker is added last.
                case 9: {
                    Set<EventListener2<GameEvent>> listeners = new HashSet<>();
                    listeners.addAll((Set<EventListener2<GameEvent>>) new DefaultListProvider(c.landazoAppModule, 0).get());
                    listeners.addAll((Set<EventListener2<GameEvent>>) new EmptyListProvider(c.landazoAppModule, 0).get());
                    // Cast through the raw EventListener2, because the tracker's declared type is
                    // GameEventTracker.
                    listeners.add((EventListener2<GameEvent>) (EventListener2) c.gameEventTrackerProvider.get());
                    return (T) listeners;
                }
                case 10:
                    // The Android build has nothing to do after a frame.
                    return (T) (RenderHook) () -> { };
                case 11:
                    // No items besides the app's own locales are indexed.
                    return (T) (ItemSource) () -> Collections.emptyList();
                // The game context is whatever appComponentProvider builds on this get.
                case 12:
                    return (T) c.appComponentProvider.get();
                // A single ENTITLEMENT offer whose identifier is the premium sku; no other product
                // is offered to the store.
                case 13: {
                    // The store's offers: the premium product, bought once.
                    app.purchase.Product product = (app.purchase.Product) c.productProvider.get();
                    PurchaseManagerConfig config = new PurchaseManagerConfig();
                    config.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(product.premiumSku));
                    return (T) config;
                }
                // Reads adsState, the product and the game bus when the observer is built, so all
                // three must be set by then.
                case 14:
                    // A bought or restored premium product removes the ads.
                    return (T) new app.billing.PremiumPurchaseObserver(c.injectorProvider.get(), c.adsState.get(),
                            (app.purchase.Product) c.productProvider.get(),
                            c.gameEventBusProvider.get());
                case 15:
                    return (T) new app.modules.AppPreferences();
                case 16:
                    return (T) new DisplayModule(c.purchaseContext, new app.config.ProviderFactory(c.injectorProvider, 0), 3).get();
                case 17:
                    return (T) new app.analytics.AnalyticsReporter();
                case 18:
                    return (T) new review.ReviewManager();
                case 19:
                    // The Play store's review and store pages; the player name is stored unused.
                    return (T) new StoreShareHandler(c.injectorProvider.get(), c.localeProvider.get(),
                            c.analyticsProvider.get(), c.activityProvider.get(), null);
                // Needs the TV detector at build time; tvDetectorProvider is assigned before the
                // logger's provider.
                case 20:
                    return (T) new FirebaseEventLogger(c.injectorProvider.get(), c.activityProvider.get(),
                            c.tvDetectorProvider.get());
                // The ErrorForwarder takes the game event bus at build time.
                case 21:
                    return (T) new mellevo.ErrorForwarder(c.gameEventBusProvider.get());
                // Built anew on each get, over the key provider, the default game storage and the
                // context ref.
                case 22:
                    return (T) new DeepLinkContext(c.keyProvider.get(),
                            (app.deeplink.GameStorage) DefaultGameStorageProvider.InstanceHolder.INSTANCE.get(),
                            c.contextRefProvider.get());
                // The casts require the move validator to be a MovePredicate, the cell filter a
                // PermissiveCellFilter and the hint layer a PieceHintOverlay; any other type fails
                // here with ClassCastException.
                case 23:
                    return (T) new control.BoardTouchController((app.rules.MovePredicate) c.moveValidatorProvider.get(),
                            (app.rules.PermissiveCellFilter) app.rules.PermissiveCellFilterProvider.InstanceHolder.instance.get(),
                            (pieceview.PieceHintOverlay) c.hintLayerProvider.get(), c.gameEventBusProvider.get());
                case 26:
                    return (T) new app.landazo.PieceValues();
                // Read afresh on each get, so it always gives the settings holder's current
                // settings.
                case 27:
                    // The settings of the game being played.
                    return (T) ((app.board2.SettingsHolder) c.settingsHolderProvider.get()).getSettings();
                // Passes the move sink, game controller and current-settings providers themselves
                // rather than their values, so the AI reads them when it moves. The background
                // executor is read now, and the second executor posts each task to the game
                // thread.
                case 28:
                    return (T) new players.AiPlayer.Dependencies(c.moveSinkProvider, c.executor.get(),
                            c.gameControllerProvider, c.currentSettingsProvider,
                            (java.util.concurrent.Executor) task -> com.badlogic.gdx.Gdx.app.postRunnable(task));
                // Each get makes a new LayoutFactory; layoutFactoryProvider's scoping keeps it to
                // one.
                case 29:
                    return (T) new layout.LayoutFactory();
                case 31:
                    // The turn flow answers the board's dimension.
                    return (T) c.turnControllerProvider.get();
                // Reads five providers at build time, including the image context and cell source
                // that are assigned after the board view factory that uses this case.
                case 32:
                    return (T) new board.CellLayer.CellLayerConfig((ui.board.RotatingImage.ImageContext) c.imageContextProvider.get(),
                            (cells.CellSource) c.cellSourceProvider.get(), (board.Board.BoardSize) c.boardSizeProvider.get(),
                            (board.PieceTypes) c.pieceTypesProvider.get(), (layout.LayoutFactory) c.layoutFactoryProvider.get());
                // Built over the Landazo module holder; stateHolderProvider's scoping keeps one
                // holder.
                case 34:
                    return (T) new app.landazo.LandazoStateHolder(c.landazoModuleHolder);
                // The gateway and the connection are built per call through constructor
                // references; the outcome builder is passed as a provider and read only when it is
                // needed.
                case 36:
                    return (T) new player.NetworkPlayerFactory(c.injectorProvider, (Provider) player.SignedOutNetworkGateway::new,
                            (Provider) control.NoMatchConnection::new, c.settingsHolderProvider,
                            c.gameOutcomeBuilderProvider);
                // Returns the scoped player setup; this indirection lets GameUi be built before
                // playerSetupProvider is assigned.
                case 37:
                    return (T) c.playerSetupProvider.get();
                case 38:
                    // The saved-game JSON serializer that the state holder keeps.
                    return (T) ((state.StateHolder) c.stateHolderProvider.get()).serializer;
                default:
                    // Ids from 1000 up are unbound() names, so id 1001 looks up index 1. An id in
                    // that range with no recorded name makes ArrayList.get throw
                    // IndexOutOfBoundsException instead.
                    if (id >= UNBOUND_BASE) {
                        throw new UnsupportedOperationException("no binding yet: " + c.unboundNames.get(id - UNBOUND_BASE));
                    }
                    // Any other id, such as 7 or 24, has no binding and fails with the id as the
                    // message.
                    throw new AssertionError(id);
            }
        }
    }
}
