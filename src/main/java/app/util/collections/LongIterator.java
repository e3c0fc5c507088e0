/*
 * Base for read-only iterators over primitive longs. Subclasses supply nextLong, next boxes each
 * result into a Long, and remove always throws.
 */
package app.util.collections;

import java.util.Iterator;

public abstract class LongIterator implements Iterator {
    public abstract long nextLong();

    @Override
    public Object next() {
        return Long.valueOf(nextLong());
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
