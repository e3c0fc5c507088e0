/*
 * Serves two unrelated products, chosen by the constructor that built it: the PurchaseContext
 * constructor sets id 0 and yields the context's PurchaseManager, and the four-provider
 * constructor sets id 1 and yields a new GameServiceImpl. The three provider fields and module
 * change meaning with id, so callers must pass them in the order each constructor expects.
 */
package app.di;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

import java.util.Objects;

public final class PurchaseManagerProvider implements javax.inject.Provider {
    public final int id;
    public final Object module;
    public final javax.inject.Provider registry;
    public final javax.inject.Provider observerProvider;
    public final javax.inject.Provider storeProvider;

    /**
     * Here module is itself a Provider, resolved in get to the client Ref.
     */
    public PurchaseManagerProvider(javax.inject.Provider registry,
                            javax.inject.Provider observerProvider, javax.inject.Provider storeProvider, javax.inject.Provider module) {
        this.id = 1;
        this.registry = registry;
        this.observerProvider = observerProvider;
        this.storeProvider = storeProvider;
        this.module = module;
    }

    public PurchaseManagerProvider(PurchaseContext module, javax.inject.Provider registry,
                            javax.inject.Provider observerProvider, javax.inject.Provider storeProvider) {
        this.id = 0;
        this.module = module;
        this.registry = registry;
        this.observerProvider = observerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                PurchaseContext purchaseContext = (PurchaseContext) this.module;
                com.badlogic.gdx.pay.PurchaseManagerConfig registry = (com.badlogic.gdx.pay.PurchaseManagerConfig) this.registry.get();
                PurchaseObserver observer = (PurchaseObserver) observerProvider.get();
                app.event.EventDispatcher eventDispatcher = (app.event.EventDispatcher) storeProvider.get();

                Objects.requireNonNull(purchaseContext);
                // Each get adds a new TYPE_A listener that will run a q7.Task with the context,
                // observer and config, so calling get twice subscribes twice.
                eventDispatcher.subscribe(app.event.ListenerFactory.onMatch(TypeFilter.TYPE_A, new q7.Task(purchaseContext, observer, registry, 2)));

                // The manager is read from the context and returned right away, without waiting
                // for that listener to fire.
                PurchaseManager manager = purchaseContext.purchaseManager;
                Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
                return manager;
            }
            default: {
                logging.Injector injector = (logging.Injector) this.registry.get();
                ref.Ref pendingScores = (ref.Ref) observerProvider.get();
                app.games.LeaderboardSource leaderboardSource = (app.games.LeaderboardSource) storeProvider.get();
                // Mode 1: registry supplies the injector, observerProvider the pending-score Ref,
                // and storeProvider the leaderboard source.
                ref.Ref clientProvider = (ref.Ref) ((javax.inject.Provider) this.module).get();
                return new app.games.GameServiceImpl(injector, pendingScores, leaderboardSource, clientProvider);
            }
        }
    }
}
