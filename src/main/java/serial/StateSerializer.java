/*
 * Converts a state to bytes and back.
 */
package serial;

/**
 * Turns a saved game into bytes and back, for the save slots, cloud saves and online matches.
 */
public interface StateSerializer<T> {
    byte[] serialize(T state);

    T deserialize(byte[] bytes);
}
