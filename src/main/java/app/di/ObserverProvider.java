/*
 * Builds a new ActivityWorldMarginProvider on each call from the purchase context, the analytics
 * injector and the screen checker.
 */
package app.di;

import java.util.Objects;

public final class ObserverProvider implements javax.inject.Provider {
    public final PurchaseContext module;
    public final javax.inject.Provider<platform.Checkable> screenProvider;
    public final javax.inject.Provider<logging.Injector> analyticsProvider;

    public ObserverProvider(PurchaseContext module,
                                    javax.inject.Provider<platform.Checkable> screenProvider, javax.inject.Provider<logging.Injector> analyticsProvider) {
        this.module = module;
        this.screenProvider = screenProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        PurchaseContext purchaseContext = this.module;
        platform.Checkable screenManager = screenProvider.get();
        logging.Injector service = analyticsProvider.get();

        Objects.requireNonNull(purchaseContext);
        // The injector comes before the screen checker here, the reverse of the order in which the
        // providers are resolved above. Both providers run before the context null check.
        return new ActivityWorldMarginProvider(purchaseContext, service, screenManager);
    }
}
