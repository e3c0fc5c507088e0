/*
 * Base of optional values; c maps null to the shared absent instance and any other reference to a
 * new present wrapper.
 */
package a7;

/**
 * An optional value: either present (k_2) or absent (a_2).
 */
public abstract class h_2<T> {

    /** The value as an optional: absent when it is null. */
    public static <T> h_2<T> c(T reference) {
        return reference == null ? (h_2<T>) (h_2) a_2.c : new k_2<>(reference);
    }

    /** Whether a value is present. */
    public abstract boolean b();

    /** The value; throws when it is absent. */
    public abstract T a();
}
