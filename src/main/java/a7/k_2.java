/*
 * Holds a non-null value: the constructor rejects null with NullPointerException, b always reports
 * presence, and a returns the held reference.
 */
package a7;

import common.OptionalValue;

import java.util.Objects;

/**
 * A present optional value.
 */
public final class k_2<T> extends OptionalValue<T> {

    public final T reference;

    public k_2(T reference) {
        this.reference = Objects.requireNonNull(reference);
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public T a() {
        return reference;
    }
}
