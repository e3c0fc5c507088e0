// Stands in for an RxJava 2 type that the reactive package (a renamed copy of RxJava 2 internals)
// uses; the copies leave out members that the served RxJava types declare (isDisposed,
// offer(a, b)), so they cannot implement those.
package reactive.fuseable;

/** A queue that an operator may drain in place of receiving onNext calls (fusion). */
public interface FuseableQueue<T> {
    boolean offer(T value);

    /**
     * RxJava's poll declares throws Exception; this one declares none.
     */
    T poll();

    boolean isEmpty();

    void clear();

    /** Grants the fusion modes asked for in mode that this queue supports (1 sync, 2 async). */
    int requestFusion(int mode);

    void dispose();
}
