// Stands in for an RxJava 2 type that the reactive package (a renamed copy of RxJava 2 internals)
// uses; the copies leave out members that the served RxJava types declare (isDisposed,
// offer(a, b)), so they cannot implement those.
package reactive.core;

/** A resource that can be let go of. */
public interface Disposable {
    void dispose();
}
