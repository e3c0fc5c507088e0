/*
 * Keeps one value per thread: the first getLocal on a thread calls the source's get, and later
 * calls on that thread return that same value.
 */
package app.di2;

import source.ObjectSource;

public class ThreadLocalHolder<E> implements Holder<E> {

    public final ThreadLocal<E> local;

    public ThreadLocalHolder(final ObjectSource<E> provider) {
        this.local = new ThreadLocal<E>() {
            @Override
            public E initialValue() {
                return provider.get();
            }
        };
    }

    public E getLocal() {
        return this.local.get();
    }
}
