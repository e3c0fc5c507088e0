// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package listeners;

import inject.ValueProvider;
import oblanex.internal.ListenerSet;

/** Builds the ListenerSet from the values of its providers. */
public final class ListenerSetFactory implements ValueProvider {
    public final ValueProvider p1;
    public final ValueProvider p2;
    public final ValueProvider p3;

    public ListenerSetFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    @Override
    public Object get() {
        return new ListenerSet(p1.get(), p2.get(), p3.get());
    }
}
