/*
 * Provider that makes a new DefaultGameStorage on every get call; InstanceHolder keeps one shared
 * provider, created when the holder class is first used.
 */
package app.deeplink;

public final class DefaultGameStorageProvider
        implements javax.inject.Provider {
    @Override
    public Object get() {
        return new DefaultGameStorage();
    }

    public static final class InstanceHolder {
        public static final DefaultGameStorageProvider INSTANCE = new DefaultGameStorageProvider();
    }
}
