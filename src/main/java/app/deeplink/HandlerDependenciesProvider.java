/*
 * Builds a DeepLinkHandlerImpl.HandlerDependencies from twelve injected providers, one per
 * constructor argument. get() asks every provider for its value once, in the order the constructor
 * takes them, and passes the values straight through. Each call therefore yields a new bundle, and
 * nothing is cached here. HandlerFactoryProvider takes a provider of this bundle type and turns
 * each bundle into a HandlerFactoryImpl.
 */
package app.deeplink;

import com.badlogic.gdx.pay.PurchaseManager;

import game.Context2;

import app.deeplink.DeepLinkHandlerImpl.HandlerDependencies;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;

import java.util.concurrent.Executor;

import logging.Injector;

import network.NetworkClient;

import promo.PromoProvider;

import platform.ShareAction;
import platform.ShareHandler;

import ref.Ref;

public final class HandlerDependenciesProvider
        implements javax.inject.Provider {
    /**
     * Each field feeds exactly one HandlerDependencies argument. Dropping the Provider suffix from
     * a field's name gives the bundle field it fills, except for remoteAccessProvider, which fills
     * shareAction.
     */
    public final javax.inject.Provider<Injector> loggerFactoryProvider;
    public final javax.inject.Provider<Ref<Context2>> eventSourceProvider;
    public final javax.inject.Provider<EventDispatcher<UiEvent>> userDbProvider;
    public final javax.inject.Provider<EventDispatcher<GameEvent>> eventDbProvider;
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<GameStorage> gameStorageProvider;
    public final javax.inject.Provider<PurchaseManager> purchaseManagerProvider;
    public final javax.inject.Provider<PromoProvider> promoProviderProvider;
    public final javax.inject.Provider<ShareAction> remoteAccessProvider;
    public final javax.inject.Provider<UriOpener> uriOpenerProvider;
    public final javax.inject.Provider<NetworkClient> networkClientProvider;
    public final javax.inject.Provider<ShareHandler> sessionProviderProvider;

    public HandlerDependenciesProvider(javax.inject.Provider<Injector> loggerFactoryProvider, javax.inject.Provider<Ref<Context2>> eventSourceProvider, javax.inject.Provider<EventDispatcher<UiEvent>> userDbProvider, javax.inject.Provider<EventDispatcher<GameEvent>> eventDbProvider, javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<GameStorage> gameStorageProvider, javax.inject.Provider<PurchaseManager> purchaseManagerProvider, javax.inject.Provider<PromoProvider> promoProviderProvider, javax.inject.Provider<ShareAction> remoteAccessProvider, javax.inject.Provider<UriOpener> uriOpenerProvider, javax.inject.Provider<NetworkClient> networkClientProvider, javax.inject.Provider<ShareHandler> sessionProviderProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.userDbProvider = userDbProvider;
        this.eventDbProvider = eventDbProvider;
        this.executorProvider = executorProvider;
        this.gameStorageProvider = gameStorageProvider;
        this.purchaseManagerProvider = purchaseManagerProvider;
        this.promoProviderProvider = promoProviderProvider;
        this.remoteAccessProvider = remoteAccessProvider;
        this.uriOpenerProvider = uriOpenerProvider;
        this.networkClientProvider = networkClientProvider;
        this.sessionProviderProvider = sessionProviderProvider;
    }

    @Override
    public Object get() {
        // Providers are called in constructor argument order; if one throws, the later ones are
        // not called and no bundle is built.
        Injector injector = (Injector)this.loggerFactoryProvider.get();
        Ref<Context2> ref = (Ref<Context2>)this.eventSourceProvider.get();
        EventDispatcher<UiEvent> userDb = (EventDispatcher<UiEvent>)this.userDbProvider.get();
        EventDispatcher<GameEvent> eventDb = (EventDispatcher<GameEvent>)this.eventDbProvider.get();
        Executor executor = (Executor)this.executorProvider.get();
        GameStorage gameStorage = (GameStorage)this.gameStorageProvider.get();
        PurchaseManager purchaseManager = (PurchaseManager)this.purchaseManagerProvider.get();
        PromoProvider promoProvider = (PromoProvider)this.promoProviderProvider.get();
        ShareAction shareAction = (ShareAction)this.remoteAccessProvider.get();
        UriOpener uriOpener = (UriOpener)this.uriOpenerProvider.get();
        NetworkClient networkClient = (NetworkClient)this.networkClientProvider.get();
        ShareHandler shareHandler = (ShareHandler)this.sessionProviderProvider.get();
        // A new bundle on each call; two bundles share collaborators only when the providers hand
        // back the same objects.
        return new HandlerDependencies(injector, ref, userDb, eventDb, executor, gameStorage, purchaseManager, promoProvider, shareAction, uriOpener, networkClient, shareHandler);
    }
}
