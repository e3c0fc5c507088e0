package app.util.collections;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

/**
 * Base for long iterators; next() boxes the primitive from nextLong().
 */
public abstract class LongIterator implements Iterator, j$.util.Iterator {
    public abstract long nextLong();

    @Override
    public Object next() {
        return Long.valueOf(nextLong());
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        // Both forEachRemaining overloads go to the same default, the platform Consumer first
        // being wrapped.
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public void remove() {
        // Read-only: removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
