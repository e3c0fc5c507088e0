/*
 * Contract for an integer key/value store with string keys.
 */
package storage;

/**
 * Key/value store of integers that the Mines statistics persist in.
 */
public interface Storage {
    /** The stored value, 0 when the key was never written. */
    int getInt(String key);

    void putInt(String key, int value);
}
