// Stands in for an RxJava 2 type that the reactive package (a renamed copy of RxJava 2 internals)
// uses; the copies leave out members that the served RxJava types declare (isDisposed,
// offer(a, b)), so they cannot implement those.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

import handles.DisposableHandle;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

/** Helpers for a handle held in an AtomicReference, where DISPOSED marks it let go of. */
public enum HandleState implements DisposableHandle {
    DISPOSED;

    /** Swaps in DISPOSED and disposes what was held; false if it was disposed already. */
    public static boolean dispose(AtomicReference<DisposableHandle> field) {
        DisposableHandle current = field.get();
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

    /**
     * Stores the handle if none is held yet. Otherwise the handle is disposed, and a second set on
     * a live field is reported as a protocol violation.
     */
    public static boolean setOnce(AtomicReference<DisposableHandle> field, DisposableHandle handle) {
        // The RxJava 2 helper this mirrors throws a NullPointerException for a null handle; this
        // version reports it to RxJavaPlugins.onError and returns false instead.
        if (handle == null) {
            RxJavaPlugins.onError(new NullPointerException("d is null"));
            return false;
        }
        if (!field.compareAndSet(null, handle)) {
            handle.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** Stores the handle in place of the one held, which is not disposed; false once DISPOSED. */
    public static boolean replace(AtomicReference<DisposableHandle> field, DisposableHandle handle) {
        while (true) {
            DisposableHandle current = field.get();
            if (current == DISPOSED) {
                if (handle != null) {
                    handle.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, handle)) {
                return true;
            }
        }
    }

    /** Whether next may be taken as the upstream: it must not be null and none may be held yet. */
    public static boolean validate(DisposableHandle current, DisposableHandle next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    private static void reportDisposableSet() {
        RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
    }

    @Override
    public void dispose() {
    }
}
