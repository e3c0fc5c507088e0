// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package adapters;

import inject.ValueProvider;

/** Gives the listener set of its provider, to parts that take it as a bridge. */
public final class ListenerBridge implements ValueProvider {
    public final ValueProvider listenerSet;

    public ListenerBridge(ValueProvider listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override
    public Object get() {
        return listenerSet.get();
    }
}
