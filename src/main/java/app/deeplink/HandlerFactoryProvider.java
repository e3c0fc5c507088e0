package app.deeplink;

import app.deeplink.DeepLinkHandlerImpl.HandlerDependencies;

/**
 * Resolves the dependencies on each get() and wraps them in a new factory.
 */
public final class HandlerFactoryProvider
        implements te.a_2 {
    public final te.a_2<HandlerDependencies> provider;

    public HandlerFactoryProvider(te.a_2<HandlerDependencies> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object handlerDependencies = this.provider.get();
        return new HandlerFactoryImpl((HandlerDependencies)handlerDependencies);
    }
}
