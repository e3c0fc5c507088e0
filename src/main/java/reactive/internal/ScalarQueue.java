/*
 * A one-item queue whose int state gates access: the item is visible only while the state is 16,
 * and poll or clear empty it by moving to 32.
 */
package reactive.internal;

import streams.StreamObserver;

public class ScalarQueue<T> extends IntStateQueue<T> {
    public T item;
    public final StreamObserver<? super T> downstream;

    public ScalarQueue(StreamObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final int requestFusion(int mode) {
        // requestFusion(3) has bit 2, so it sets state 8 and returns 2; requestFusion(1) returns 0
        // and leaves the state unchanged.
        if ((mode & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }

    @Override
    public final T poll() {
        if (get() != 16) {
            return null;
        }
        T value = this.item;
        this.item = null;
        lazySet(32);
        return value;
    }
}
