// Stands in for an RxJava 2 type that the reactive package (a renamed copy of RxJava 2 internals)
// uses; the copies leave out members that the served RxJava types declare (isDisposed,
// offer(a, b)), so they cannot implement those.
package reactive.disposables;

import reactive.core.Disposable;

/** Holds disposables: remove also disposes the one removed, delete does not. */
public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
