/*
 * Makes a new DeepLinkHandlerImpl on every create call, all of them sharing the one
 * HandlerDependencies bundle given at construction.
 */
package app.deeplink;

import app.deeplink.DeepLinkHandlerImpl.HandlerDependencies;

public class HandlerFactoryImpl
        implements HandlerFactory {
    public final HandlerDependencies dependencies;

    public HandlerFactoryImpl(HandlerDependencies handlerDependencies) {
        this.dependencies = handlerDependencies;
    }

    @Override
    public DeepLinkHandler create() {
        return new DeepLinkHandlerImpl(this.dependencies);
    }
}
