// Stands in for an RxJava 2 type that the reactive package (a renamed copy of RxJava 2 internals)
// uses; the copies leave out members that the served RxJava types declare (isDisposed,
// offer(a, b)), so they cannot implement those.
package reactive.internal;

import java.util.concurrent.atomic.AtomicInteger;

import queues.PollableQueue;

/** A fuseable queue whose state is the int of its AtomicInteger. */
public abstract class IntStateQueue<T> extends AtomicInteger implements PollableQueue<T> {
}
