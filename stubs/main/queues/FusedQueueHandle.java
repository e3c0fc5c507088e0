// Stands in for an RxJava 2 type that the reactive package (a renamed copy of RxJava 2 internals)
// uses; the copies leave out members that the served RxJava types declare (isDisposed,
// offer(a, b)), so they cannot implement those.
package queues;

import handles.DisposableHandle;

/** A fuseable queue that is also the upstream's handle. */
public interface FusedQueueHandle<T> extends PollableQueue<T>, DisposableHandle {
    boolean offer(T value);
}
