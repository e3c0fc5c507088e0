package app.di;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseObserver;

import java.util.Objects;

public final class PurchaseManagerProvider implements te.Provider {
    public final int id;
    public final Object module;
    public final te.Provider registry;
    public final te.Provider observerProvider;
    public final te.Provider storeProvider;

    /**
     * This constructor fixes id to 1 and stores a provider as module; the other fixes id to 0 with
     * a PurchaseContext.
     */
    public PurchaseManagerProvider(te.Provider registry,
                            te.Provider observerProvider, te.Provider storeProvider, te.Provider module) {
        this.id = 1;
        this.registry = registry;
        this.observerProvider = observerProvider;
        this.storeProvider = storeProvider;
        this.module = module;
    }

    public PurchaseManagerProvider(PurchaseContext module, te.Provider registry,
                            te.Provider observerProvider, te.Provider storeProvider) {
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
                gc.Registry registry = (gc.Registry) this.registry.get();
                PurchaseObserver observer = (PurchaseObserver) observerProvider.get();
                // All three dependencies are resolved before the null check, so their providers
                // run even if the context is null.
                app.event.EventDispatcher eventDispatcher = (app.event.EventDispatcher) storeProvider.get();

                Objects.requireNonNull(purchaseContext);
                // Registers a setup listener on the dispatcher as a side effect of every get(), so
                // repeated calls add repeated subscriptions.
                eventDispatcher.subscribe(app.event.ListenerFactory.onMatch(TypeFilter.PURCHASE_SETUP, new q7.Task(purchaseContext, observer, registry, 2)));

                PurchaseManager manager = purchaseContext.purchaseManager;
                Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
                return manager;
            }
            default: {
                ac.Injector injector = (ac.Injector) this.registry.get();
                wb.Ref pendingScores = (wb.Ref) observerProvider.get();
                app.games.LeaderboardSource leaderboardSource = (app.games.LeaderboardSource) storeProvider.get();
                // In this branch module holds a provider, which is resolved here to the client
                // Ref.
                wb.Ref clientProvider = (wb.Ref) ((te.Provider) this.module).get();
                return new app.games.GameServiceImpl(injector, pendingScores, leaderboardSource, clientProvider);
            }
        }
    }
}
