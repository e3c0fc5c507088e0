/*
 * Holds one current disposable in an atomic reference; replacing it disposes the previous one, and
 * once the DISPOSED sentinel is stored, every later replacement is disposed on arrival.
 */
package reactive.disposables;

import reactive.core.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceableDisposable extends AtomicReference<Disposable> implements Disposable {

    public boolean isDisposed() {
        return DisposableHelper.isDisposed(this.get());
    }

    public boolean replace(Disposable n) {
        while (true) {
            Disposable o = this.get();
            // Rejects n after disposal, disposing it so it does not leak; n may be null.
            if (o == DisposableHelper.DISPOSED) {
                if (n != null) {
                    n.dispose();
                }
                return false;
            }

            // The compare-and-set fails when another thread has changed the slot, and the loop
            // then retries with the new value.
            if (compareAndSet(o, n)) {
                if (o != null) {
                    o.dispose();
                }
                return true;
            }
        }
    }

    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
