// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package startup;

import inject.ValueProvider;

/** Made at the end of the graph with the pack worker and the context; nothing reads it. */
public final class PackStateFactory {
    public final ValueProvider worker;
    public final ValueProvider context;

    public PackStateFactory(ValueProvider worker, ValueProvider context) {
        this.worker = worker;
        this.context = context;
    }
}
