// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

import android.content.Context;

import inject.ValueProvider;
import packstate.PackStateCache;

/** Merged provider over the context: id 0 gives the file store, id 1 the pack state cache. */
public final class ExecutorProvider implements ValueProvider {
    public final ValueProvider context;
    public final int id;

    public ExecutorProvider(ValueProvider context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Object get() {
        Context value = (Context) context.get();
        return id == 0 ? new FileStore(value) : new PackStateCache(value);
    }
}
