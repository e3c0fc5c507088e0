// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package appsupport;

import inject.ValueProvider;

/** Gives the same value each time. */
public final class ConstantProvider<T> implements ValueProvider<T> {
    public final T value;

    public ConstantProvider(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
