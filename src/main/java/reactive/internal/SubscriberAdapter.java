/*
 * Forwards onNext and onError straight to the downstream observer while recording the upstream
 * handle in a reference supplied from outside.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import disposal.HandleState;
import handles.DisposableHandle;
import streams.ResultObserver;

public final class SubscriberAdapter<T> implements ResultObserver<T> {
    public final ResultObserver<? super T> downstream;
    public final AtomicReference<DisposableHandle> upstream;

    public SubscriberAdapter(AtomicReference<DisposableHandle> upstream, ResultObserver<? super T> downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onSubscribe(DisposableHandle handle) {
        // Writing into the reference passed in, not a field of its own, lets that reference's
        // owner reach whichever upstream handle is current.
        HandleState.replace(this.upstream, handle);
    }

    @Override
    public void onNext(T value) {
        this.downstream.onNext(value);
    }
}
