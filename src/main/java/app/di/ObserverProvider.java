package app.di;

import java.util.Objects;

/**
 * Builds a new WorldMarginProvider on every get() from the context, screen and analytics
 * providers.
 */
public final class ObserverProvider implements te.Provider {
    public final PurchaseContext module;
    public final te.Provider<platform.Checkable> screenProvider;
    public final te.Provider<ac.Injector> analyticsProvider;

    public ObserverProvider(PurchaseContext module,
                                    te.Provider<platform.Checkable> screenProvider, te.Provider<ac.Injector> analyticsProvider) {
        this.module = module;
        this.screenProvider = screenProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Dependencies are fetched before the context null check.
        PurchaseContext purchaseContext = this.module;
        platform.Checkable screenManager = screenProvider.get();
        ac.Injector service = analyticsProvider.get();

        Objects.requireNonNull(purchaseContext);
        return new WorldMarginProvider(purchaseContext, service, screenManager);
    }
}
