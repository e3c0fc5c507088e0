// Stands in for an RxJava 2 type that the reactive package (a renamed copy of RxJava 2 internals)
// uses; the copies leave out members that the served RxJava types declare (isDisposed,
// offer(a, b)), so they cannot implement those.
package reactive.disposables;

import java.util.concurrent.atomic.AtomicReference;

import reactive.core.Disposable;

/** Helpers for a disposable held in an AtomicReference, where DISPOSED marks it let go of. */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable disposable) {
        return disposable == DISPOSED;
    }

    /** Swaps in DISPOSED and disposes what was held; false if it was disposed already. */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
    }
}
