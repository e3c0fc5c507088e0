/*
 * Provider whose get returns a new NoOpItemsCallback on each call, while Holder exposes one shared
 * instance of the provider.
 */
package platform;

import javax.inject.Provider;

public final class NoOpItemsCallbackProvider implements Provider {

    public static final class Holder {
        public static final NoOpItemsCallbackProvider INSTANCE = new NoOpItemsCallbackProvider();
    }

    @Override
    public Object get() {
        return new NoOpItemsCallback();
    }
}
