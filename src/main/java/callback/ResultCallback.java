/*
 * A single-method receiver that a finished operation hands its result to.
 */
package callback;

/**
 * Receives a result, such as the data of a loaded saved game.
 */
public interface ResultCallback<T> {
    void accept(T value);
}
