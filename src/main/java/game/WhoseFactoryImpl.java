/*
 * Keeps a raw Provider; nothing here calls get, so building this factory resolves nothing.
 */
package game;

import javax.inject.Provider;

/**
 * Factory over a provider that it keeps unresolved, so that the value is looked up only when the
 * factory is used.
 */
public final class WhoseFactoryImpl {
    public final Provider delegate;

    public WhoseFactoryImpl(Provider delegate) {
        this.delegate = delegate;
    }
}
