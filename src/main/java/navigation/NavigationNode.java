/*
 * A read-only List of exactly one element. get accepts only index 0, size is always 1, and
 * AbstractList rejects add, set and remove with UnsupportedOperationException.
 */
package navigation;

import java.util.AbstractList;

/**
 * An immutable list that holds one element: a single focus neighbour.
 */
public final class NavigationNode<T> extends AbstractList<T> {
    public final Object element;

    /**
     * The element is taken as it comes; the caller vouches that it is a T.
     */
    public NavigationNode(Object element) {
        this.element = element;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: 1");
        }
        // The cast is unchecked, so an element of the wrong type shows up as a ClassCastException
        // where the caller uses the result.
        return (T) element;
    }

    @Override
    public int size() {
        return 1;
    }
}
