// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package androidx.fragment.app;

import inject.ValueProvider;
import oblanex.internal.TaskScheduler;

/** Builds the TaskScheduler from the values of its providers. */
public final class k0_2 implements ValueProvider {
    public final ValueProvider p1;
    public final ValueProvider p2;
    public final ValueProvider p3;
    public final ValueProvider p4;

    public k0_2(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public Object get() {
        return new TaskScheduler(p1.get(), p2.get(), p3.get(), p4.get());
    }
}
