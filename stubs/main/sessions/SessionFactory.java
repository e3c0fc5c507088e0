// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package sessions;

import inject.ValueProvider;

/** Builds the sessions part (id 3) from the task scheduler, the cache manager and the bridge. */
public final class SessionFactory implements ValueProvider {
    public final ValueProvider scheduler;
    public final ValueProvider cacheManager;
    public final ValueProvider bridge;
    public final int id;

    public SessionFactory(ValueProvider scheduler, ValueProvider cacheManager, ValueProvider bridge, int id) {
        this.scheduler = scheduler;
        this.cacheManager = cacheManager;
        this.bridge = bridge;
        this.id = id;
    }

    @Override
    public Object get() {
        return new Sessions(scheduler.get(), cacheManager.get(), bridge.get());
    }

    /** Keeps the extraction sessions of the packs. */
    public static final class Sessions {
        public final Object[] parts;

        public Sessions(Object... parts) {
            this.parts = parts;
        }
    }
}
