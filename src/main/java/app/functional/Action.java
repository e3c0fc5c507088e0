package app.functional;

/**
 * Represents an operation that performs on a value of type {@code T}, but
 * does not return a result.
 *
 * @param <T> The type of the input to an action
 */
@FunctionalInterface
public interface Action<T> {
    /**
     * Performs an operation.
     *
     * @param t The input argument
     */
    void accept(T t);
}
