// Stands in for an RxJava 2 type that the reactive package (a renamed copy of RxJava 2 internals)
// uses; the copies leave out members that the served RxJava types declare (isDisposed,
// offer(a, b)), so they cannot implement those.
package streams;

import handles.DisposableHandle;

/** Receives one value or an error, after the handle. */
public interface ResultObserver<T> {
    void onSubscribe(DisposableHandle handle);

    void onNext(T value);

    void onError(Throwable error);
}
