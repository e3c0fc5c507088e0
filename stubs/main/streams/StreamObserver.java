// Stands in for an RxJava 2 type that the reactive package (a renamed copy of RxJava 2 internals)
// uses; the copies leave out members that the served RxJava types declare (isDisposed,
// offer(a, b)), so they cannot implement those.
package streams;

import handles.DisposableHandle;

/** Receives a stream: its handle first, then values, then one terminal event. */
public interface StreamObserver<T> {
    void onSubscribe(DisposableHandle handle);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
