package app.functional;

/**
 * Represents an operation that performs on two values, but
 * does not return a result.
 *
 * @param <T1> The type of the first input to an action
 * @param <T2> The type of the second input to an action
 */
@FunctionalInterface
public interface BiAction<T1, T2> {
    /**
     * Performs an operation.
     *
     * @param t1 The first input argument
     * @param t2 The second input argument
     */
    void accept(T1 t1, T2 t2);
}
