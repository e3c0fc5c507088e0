package app.functional;

/**
 * Represents a supplier of values.
 *
 * <p>There is no requirement that a new or distinct value be returned each time
 * the supplier is called.
 *
 * @param <T> The type of value to be provided
 */
@FunctionalInterface
public interface ValueSupplier<T> {
    /**
     * Returns a value.
     *
     * @return The value
     */
    T get();
}
