/*
 * Provider whose get returns a new NoOpShareHandler on each call, while Holder exposes one shared
 * provider instance.
 */
package platform;

import javax.inject.Provider;

public final class NoOpShareHandlerProvider implements Provider {

    public static final class Holder {
        public static final NoOpShareHandlerProvider INSTANCE = new NoOpShareHandlerProvider();
    }

    @Override
    public Object get() {
        return new NoOpShareHandler();
    }
}
