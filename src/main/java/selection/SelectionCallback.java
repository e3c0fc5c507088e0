/*
 * Receives a picked item.
 */
package selection;

/**
 * Receives the item that the player picked from a chooser.
 */
public interface SelectionCallback<T> {

    void onSelected(T item);
}
