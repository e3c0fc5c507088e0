// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

import inject.ValueProvider;

/** Builds the PackFetcher from the values of its providers. */
public final class PackFetcherFactory implements ValueProvider {
    public final ValueProvider p1;
    public final ValueProvider p2;
    public final ValueProvider p3;
    public final ValueProvider p4;
    public final ValueProvider p5;
    public final ValueProvider p6;

    public PackFetcherFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    @Override
    public Object get() {
        return new PackFetcher(p1.get(), p2.get(), p3.get(), p4.get(), p5.get(), p6.get());
    }
}
