/*
 * Builds the object graph for asset pack downloads by hand. Each constructor step creates a
 * provider for one service, wires in providers made earlier, and stores it in a field. Almost
 * every provider is wrapped in CachingProvider unless it already is one, so consumers share one
 * wrapper and nothing is wrapped twice. Two dependency cycles are broken with DeferredProvider
 * slots: listenerSet and signOutTask start empty, are handed to factories, and are filled once
 * their real providers exist near the end.
 */
package oblanex.internal;

import android.content.Context;

import java.util.concurrent.Executor;

import adapters.ListenerBridge;
import app.versioning.ObjectHolder;
import appsupport.ConstantProvider;
import appsupport.Theme;
import defaults.StaticProviders;
import extraction.ExtractorRunnerFactory;
import handlers.SessionHandlerFactory;
import inject.CachingProvider;
import inject.DeferredProvider;
import inject.ValueProvider;
import kit.PackManagerFactory;
import listeners.ListenerSetFactory;
import packstate.PackStateCache;
import patching.PatchApplierFactory;
import sessions.SessionFactory;
import startup.PackStateFactory;
import verification.Verifier;
import workers.StatusUpdaterFactory;

public final class AssetPackComponent {

    public ValueProvider<CacheManager> cacheManager;
    public ValueProvider<PackConfig> configProvider;
    public ValueProvider<String> packName;
    public ValueProvider<TaskScheduler> taskScheduler;
    public ValueProvider<Context> appContext;
    public ValueProvider<PackManager> packManager;
    public ValueProvider<ListenerSet> listenerSet;
    public ValueProvider<FileStore> fileStore;
    public ValueProvider<ChunkProcessor> provider0;
    /**
     * Holds the deferred PackController slot, which the constructor fills after the controller is
     * built.
     */
    public ValueProvider<PackController> signOutTask;
    public ValueProvider<MetadataReader> provider1;
    public ValueProvider<MetadataWriter> provider2;
    public ValueProvider<StatusUpdater> statusProvider;
    public ValueProvider<PatchApplier> provider4;
    public ValueProvider<Verifier> verifier;
    public ValueProvider<ExtractorRunner> provider5;
    public ValueProvider<PackFetcher> provider9;
    /**
     * Keeps the constructor argument, which also seeds the context provider.
     */
    public final HtmlContent module;
    public ValueProvider<PackStateCache> stateCache;
    public ValueProvider<Executor> executor;
    public ValueProvider<SessionHandler> provider6;
    public ValueProvider<PackWorker> packWorker;

    public AssetPackComponent(HtmlContent params) {
        super();
        module = params;
        // appContext keeps this provider unwrapped; apart from it, only the two deferred slots
        // skip the CachingProvider wrapper.
        ContextProvider contextProvider = new ContextProvider(params);
        appContext = contextProvider;
        // The file store and stateCache both come from ExecutorProvider over the context,
        // differing only in the int argument, 0 here and 1 later.
        ValueProvider files = new ExecutorProvider(contextProvider, 0);
        // reading the field loads the caching provider class
        Object unset = CachingProvider.UNSET;
        // The instanceof check stops an existing CachingProvider from being wrapped again; the
        // same check repeats for every provider below.
        if (!(files instanceof CachingProvider)) {
            files = new CachingProvider<>(files);
        }
        fileStore = files;
        // The cache manager gets the wrapped file store, so it and fileStore share one wrapper.
        ValueProvider cache = new Theme(
                appContext,
                files,
                10
        );
        cacheManager = !(cache instanceof CachingProvider) ? new CachingProvider<>(cache) : cache;
        ValueProvider config = StaticProviders.configFactory;
        if (!(config instanceof CachingProvider)) {
            config = new CachingProvider<>(config);
        }
        configProvider = config;
        ValueProvider manager = new PackManagerFactory(
                appContext,
                config,
                10
        );
        packManager = !(manager instanceof CachingProvider) ? new CachingProvider<>(manager) : manager;
        ValueProvider name = new ObjectHolder(appContext, 6);
        packName = !(name instanceof CachingProvider) ? new CachingProvider<>(name) : name;
        // Empty slot: the scheduler, chunk processor and others need listeners now. But
        // ListenerSetFactory needs the fetcher, which needs the controller, which needs
        // listenerSet, so the real provider is attached at the end.
        listenerSet = new DeferredProvider<>();
        ValueProvider executorSource = Dialogs.executorFactory;
        if (!(executorSource instanceof CachingProvider)) {
            executorSource = new CachingProvider<>(executorSource);
        }
        executor = executorSource;
        ValueProvider scheduler =
                new androidx.fragment.app.k0_2(
                        cacheManager,
                        listenerSet,
                        configProvider,
                        executorSource
                );
        taskScheduler = !(scheduler instanceof CachingProvider) ? new CachingProvider<>(scheduler) : scheduler;
        // Second empty slot, for the controller. ChunkProcessorFactory needs it, yet
        // PackControllerFactory depends on provider5, which is built from provider0, the chunk
        // processor.
        DeferredProvider controllerSlot = new DeferredProvider<>();
        signOutTask = controllerSlot;
        ValueProvider chunks =
                new ChunkProcessorFactory(
                        cacheManager,
                        listenerSet,
                        controllerSlot,
                        configProvider
                );
        provider0 = !(chunks instanceof CachingProvider) ? new CachingProvider<>(chunks) : chunks;
        // ProviderSwitch with 1 yields a MetadataReader and with 0 a MetadataWriter, both over the
        // cache manager.
        ValueProvider reader = new ProviderSwitch(cacheManager, 1);
        provider1 = !(reader instanceof CachingProvider) ? new CachingProvider<>(reader) : reader;
        ValueProvider writer = new ProviderSwitch(cacheManager, 0);
        provider2 = !(writer instanceof CachingProvider) ? new CachingProvider<>(writer) : writer;
        ValueProvider status =
                new StatusUpdaterFactory(
                        cacheManager,
                        listenerSet,
                        taskScheduler,
                        executor,
                        configProvider
                );
        statusProvider = !(status instanceof CachingProvider) ? new CachingProvider<>(status) : status;
        ValueProvider verifierSource = StaticProviders.verifierFactory;
        if (!(verifierSource instanceof CachingProvider)) {
            verifierSource = new CachingProvider<>(verifierSource);
        }
        verifier = verifierSource;
        ValueProvider patches =
                new PatchApplierFactory(
                        cacheManager,
                        listenerSet,
                        verifierSource
                );
        provider4 = !(patches instanceof CachingProvider) ? new CachingProvider<>(patches) : patches;
        // cachedBridge feeds only SessionFactory, and cachedSessions only the extractor runner;
        // neither is kept in a field.
        ValueProvider bridge = new ListenerBridge(listenerSet);
        ValueProvider cachedBridge = !(bridge instanceof CachingProvider) ? new CachingProvider<>(bridge) : bridge;
        SessionFactory sessions =
                new SessionFactory(
                        taskScheduler,
                        cacheManager,
                        cachedBridge,
                        3
                );
        ValueProvider cachedSessions = (Object) sessions instanceof CachingProvider ? sessions : new CachingProvider<>(sessions);
        ValueProvider runner =
                new ExtractorRunnerFactory(
                        taskScheduler,
                        listenerSet,
                        provider0,
                        provider1,
                        provider2,
                        statusProvider,
                        provider4,
                        cachedSessions
                );
        provider5 = !(runner instanceof CachingProvider) ? new CachingProvider<>(runner) : runner;
        ValueProvider handler = SessionHandlerFactory.provider;
        provider6 = !(handler instanceof CachingProvider) ? new CachingProvider<>(handler) : handler;
        ConstantProvider constant = androidx.lifecycle.n_2.p;
        ValueProvider cachedConstant = (Object) constant instanceof CachingProvider ? constant : new CachingProvider<>(constant);
        ValueProvider controller =
                new PackControllerFactory(
                        appContext,
                        taskScheduler,
                        provider5,
                        listenerSet,
                        configProvider,
                        provider6,
                        verifier,
                        executor,
                        cachedConstant
                );
        if (!(controller instanceof CachingProvider)) {
            controller = new CachingProvider<>(controller);
        }
        // Fills the controller slot created earlier; a slot that already has a delegate means a
        // second fill and throws IllegalStateException.
        DeferredProvider pendingController = (DeferredProvider) signOutTask;
        if (pendingController.delegate != null) {
            throw new IllegalStateException();
        }
        pendingController.delegate = controller;
        // The fetcher receives the controller slot, now filled, not the controller provider
        // directly.
        ValueProvider fetcher =
                new PackFetcherFactory(
                        packName,
                        signOutTask,
                        configProvider,
                        appContext,
                        fileStore,
                        executor
                );
        if (!(fetcher instanceof CachingProvider)) {
            fetcher = new CachingProvider<>(fetcher);
        }
        provider9 = fetcher;
        // ListenerSetFactory depends on the fetcher, which is why listenerSet can only be filled
        // after it.
        ValueProvider listeners =
                new ListenerSetFactory(
                        appContext,
                        packManager,
                        fetcher
                );
        if (!(listeners instanceof CachingProvider)) {
            listeners = new CachingProvider<>(listeners);
        }
        // Attaches the real listener provider to the slot already handed to seven factories above;
        // a second fill throws IllegalStateException.
        DeferredProvider pendingListeners = (DeferredProvider) listenerSet;
        if (pendingListeners.delegate != null) {
            throw new IllegalStateException();
        }
        pendingListeners.delegate = listeners;
        ExecutorProvider stateSource = new ExecutorProvider(appContext, 1);
        ValueProvider cachedState;
        if ((Object) stateSource instanceof CachingProvider) {
            cachedState = stateSource;
        } else {
            cachedState = new CachingProvider<>(stateSource);
        }
        stateCache = cachedState;
        // The worker comes last because it takes both filled slots along with stateCache and the
        // scheduler.
        ValueProvider worker =
                new PackWorkerFactory(
                        cacheManager,
                        listenerSet,
                        signOutTask,
                        cachedState,
                        taskScheduler,
                        configProvider,
                        provider6,
                        executor
                );
        if (!(worker instanceof CachingProvider)) {
            worker = new CachingProvider<>(worker);
        }
        packWorker = worker;
        new PackStateFactory(worker, appContext);
    }
}
