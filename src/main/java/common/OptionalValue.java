/*
 * Gives settings an optional type; of() wraps a present value in a7.k_2.
 */
package common;

/**
 * An optional value, as settings hold it.
 */
public abstract class OptionalValue<T> extends a7.h_2<T> {

    /** A present value; the value must not be null. */
    public static <T> OptionalValue<T> of(T value) {
        return new a7.k_2<>(value);
    }
}
