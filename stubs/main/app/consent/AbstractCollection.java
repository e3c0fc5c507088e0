// Stands in for Guava's ImmutableCollection as shaded inside a Google SDK (the ImmutableList and
// ImmutableSet copies of this package extend it); Guava's own cannot be subclassed from outside.
package app.consent;

import java.util.Collection;
import java.util.Iterator;

/**
 * A collection that cannot be changed: every change method throws UnsupportedOperationException.
 */
public abstract class AbstractCollection extends java.util.AbstractCollection {

    /** Copies the elements into dst from offset on, and returns offset plus the element count. */
    public int copyIntoArray(Object[] dst, int offset) {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            dst[offset++] = iterator.next();
        }
        return offset;
    }

    /** The array that holds the elements, when there is one; else null. */
    public Object[] internalArray() {
        return null;
    }

    /** Where the elements start in internalArray(). */
    public int startOffset() {
        throw new UnsupportedOperationException();
    }

    /** Where the elements end in internalArray(). */
    public int endOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
