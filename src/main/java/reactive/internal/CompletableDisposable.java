/*
 * Observes a completion-only source, and its only work is to let go of the upstream: completion or
 * error lazily mark the held reference disposed. An error, having no handler, goes to
 * RxJavaPlugins.onError wrapped in OnErrorNotImplementedException.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import disposal.HandleState;
import handles.DisposableHandle;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import streams.CompletionObserver;

public final class CompletableDisposable extends AtomicReference<DisposableHandle> implements CompletionObserver, DisposableHandle {
    @Override
    public void onError(Throwable error) {
        lazySet(HandleState.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }

    @Override
    public void onSubscribe(DisposableHandle handle) {
        HandleState.setOnce(this, handle);
    }

    @Override
    public void dispose() {
        // Works on the same held reference, so it can cancel the upstream before completion
        // arrives.
        HandleState.dispose(this);
    }

    @Override
    public void onComplete() {
        lazySet(HandleState.DISPOSED);
    }
}
