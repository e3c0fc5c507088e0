/*
 * An immutable wrapper around one value; the constructor accepts null.
 */
package holders;

/**
 * Holds one value.
 */
public final class Box<T> {
    public final T value;

    public Box(T value) {
        this.value = value;
    }
}
