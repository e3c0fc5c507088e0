/*
 * Base for read-only iterators over primitive ints. Subclasses supply nextInt, next boxes each
 * result into an Integer, and remove always throws.
 */
package app.util.collections;

import java.util.Iterator;

public abstract class IntIterator implements Iterator {
    public abstract int nextInt();

    @Override
    public Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
