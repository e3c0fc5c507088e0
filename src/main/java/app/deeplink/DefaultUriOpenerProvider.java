/*
 * Provider that makes a new DefaultUriOpener on every get call; InstanceHolder keeps one shared
 * provider, created when the holder class is first used.
 */
package app.deeplink;

public final class DefaultUriOpenerProvider
        implements javax.inject.Provider {
    @Override
    public Object get() {
        return new DefaultUriOpener();
    }

    public static final class InstanceHolder {
        public static final DefaultUriOpenerProvider INSTANCE = new DefaultUriOpenerProvider();
    }
}
