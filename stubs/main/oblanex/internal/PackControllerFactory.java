// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

import inject.ValueProvider;

/** Builds the PackController from the values of its providers. */
public final class PackControllerFactory implements ValueProvider {
    public final ValueProvider p1;
    public final ValueProvider p2;
    public final ValueProvider p3;
    public final ValueProvider p4;
    public final ValueProvider p5;
    public final ValueProvider p6;
    public final ValueProvider p7;
    public final ValueProvider p8;
    public final ValueProvider p9;

    public PackControllerFactory(ValueProvider p1, ValueProvider p2, ValueProvider p3, ValueProvider p4, ValueProvider p5, ValueProvider p6, ValueProvider p7, ValueProvider p8, ValueProvider p9) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
    }

    @Override
    public Object get() {
        return new PackController(p1.get(), p2.get(), p3.get(), p4.get(), p5.get(), p6.get(), p7.get(), p8.get(), p9.get());
    }
}
