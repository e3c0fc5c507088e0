/*
 * Base for observers between an upstream and a downstream that can take values straight from an
 * upstream queue. onSubscribe stores the handle, keeps it as the queue when it is one, and hands
 * this object downstream. clear, isEmpty and dispose then pass through to what was stored, and
 * done keeps termination to one signal.
 */
package reactive.internal;

import disposal.HandleState;
import handles.DisposableHandle;
import io.reactivex.plugins.RxJavaPlugins;
import queues.FusedQueueHandle;
import queues.PollableQueue;
import streams.StreamObserver;

public abstract class FuseableObserver<T, R> implements StreamObserver<T>, FusedQueueHandle<R> {
    public final StreamObserver<? super R> downstream;
    public boolean done;
    public FusedQueueHandle<T> queue;
    public int sourceMode;
    public DisposableHandle upstreamDisposable;

    public FuseableObserver(StreamObserver<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public void dispose() {
        this.upstreamDisposable.dispose();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {
        // The queue is captured before downstream.onSubscribe, so a fusion request made during
        // that call finds it.
        if (HandleState.validate(this.upstreamDisposable, handle)) {
            this.upstreamDisposable = handle;
            if (handle instanceof FusedQueueHandle) {
                this.queue = (FusedQueueHandle) handle;
            }
            this.downstream.onSubscribe(this);
        }
    }

    public final int requestSourceFusion(int mode) {
        PollableQueue<T> upstreamQueue = this.queue;
        // Example: mode 6 has bit 4 set, so 0 is returned without asking upstream; mode 3 with a
        // queue is passed on, and a nonzero answer becomes sourceMode.
        if (upstreamQueue == null || (mode & 4) != 0) {
            return 0;
        }
        int fusedMode = upstreamQueue.requestFusion(mode);
        if (fusedMode != 0) {
            this.sourceMode = fusedMode;
        }
        return fusedMode;
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            // A terminal error arriving after done goes to the global RxJavaPlugins handler
            // instead of downstream.
            RxJavaPlugins.onError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }
    }
}
