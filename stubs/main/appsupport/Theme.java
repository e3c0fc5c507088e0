// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package appsupport;

import inject.ValueProvider;
import oblanex.internal.CacheManager;

/** Builds the CacheManager from the values of its providers. */
public final class Theme implements ValueProvider {
    public final ValueProvider p1;
    public final ValueProvider p2;
    public final int id;

    public Theme(ValueProvider p1, ValueProvider p2, int id) {
        this.p1 = p1;
        this.p2 = p2;
        this.id = id;
    }

    @Override
    public Object get() {
        return new CacheManager(p1.get(), p2.get());
    }
}
