/*
 * Provider that asks its HandlerDependencies provider for a bundle on every get call and wraps it
 * in a new HandlerFactoryImpl. Each factory it returns is tied to the bundle fetched at that
 * moment.
 */
package app.deeplink;

import app.deeplink.DeepLinkHandlerImpl.HandlerDependencies;

public final class HandlerFactoryProvider
        implements javax.inject.Provider {
    public final javax.inject.Provider<HandlerDependencies> provider;

    public HandlerFactoryProvider(javax.inject.Provider<HandlerDependencies> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object handlerDependencies = this.provider.get();
        return new HandlerFactoryImpl((HandlerDependencies)handlerDependencies);
    }
}
