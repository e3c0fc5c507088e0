package app.functional;

/**
 * Represents a provider of values.
 *
 * <p>There is no requirement that a new or distinct value be returned each time
 * the provider is called.
 *
 * @param <T> The type of value to be provided
 */
public interface ValueProvider<T> {
    /**
     * Returns a value.
     *
     * @return The value
     */
    T get();
}
