/*
 * Stateless queue that is always empty: poll yields null, clear and dispose do nothing, and offer
 * throws. The two constants behave identically.
 */
package reactive.disposables;

import reactive.fuseable.FuseableQueue;

public enum EmptyDisposable implements FuseableQueue<Object> {
    INSTANCE, NEVER;

    @Override
    public boolean offer(Object object) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int requestFusion(int mode) {
        // Keeps only bit 2 of the requested mode; for example, mode 3 yields 2 and mode 1 yields
        // 0.
        return mode & 2;
    }

    @Override
    public Object poll() {
        return null;
    }
}
