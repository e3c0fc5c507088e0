package app.deeplink;

import com.badlogic.gdx.pay.PurchaseManager;

import context.AppContext;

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

import util.Ref;

/**
 * Builds HandlerDependencies by resolving each of the twelve providers in constructor order.
 */
public final class HandlerDependenciesProvider
        implements te.a_2 {
    public final te.a_2<Injector> loggerFactoryProvider;
    public final te.a_2<Ref<AppContext>> eventSourceProvider;
    public final te.a_2<EventDispatcher<UiEvent>> userDbProvider;
    public final te.a_2<EventDispatcher<GameEvent>> eventDbProvider;
    public final te.a_2<Executor> executorProvider;
    public final te.a_2<GameStorage> gameStorageProvider;
    public final te.a_2<PurchaseManager> purchaseManagerProvider;
    public final te.a_2<PromoProvider> promoProviderProvider;
    public final te.a_2<ShareAction> remoteAccessProvider;
    public final te.a_2<UriOpener> uriOpenerProvider;
    public final te.a_2<NetworkClient> networkClientProvider;
    public final te.a_2<ShareHandler> sessionProviderProvider;

    public HandlerDependenciesProvider(te.a_2<Injector> loggerFactoryProvider, te.a_2<Ref<AppContext>> eventSourceProvider, te.a_2<EventDispatcher<UiEvent>> userDbProvider, te.a_2<EventDispatcher<GameEvent>> eventDbProvider, te.a_2<Executor> executorProvider, te.a_2<GameStorage> gameStorageProvider, te.a_2<PurchaseManager> purchaseManagerProvider, te.a_2<PromoProvider> promoProviderProvider, te.a_2<ShareAction> remoteAccessProvider, te.a_2<UriOpener> uriOpenerProvider, te.a_2<NetworkClient> networkClientProvider, te.a_2<ShareHandler> sessionProviderProvider) {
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
        Injector injector = (Injector)this.loggerFactoryProvider.get();
        Ref<AppContext> ref = (Ref<AppContext>)this.eventSourceProvider.get();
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
        // The argument order must match the HandlerDependencies constructor. Several parameters
        // have the same type, for example the two EventDispatchers, so a swap would still compile.
        return new HandlerDependencies(injector, ref, userDb, eventDb, executor, gameStorage, purchaseManager, promoProvider, shareAction, uriOpener, networkClient, shareHandler);
    }
}
