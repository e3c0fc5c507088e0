// Stands in for Guava's FluentIterable, inlined into the app under a renamed package; c() is
// getDelegate().
package b7;

public abstract class l_2<E> implements Iterable<E> {
    public final Iterable<E> delegate;

    public l_2(Iterable<E> delegate) {
        this.delegate = delegate;
    }

    /** The iterable this one stands for; itself when it has none. */
    public Iterable<E> c() {
        return delegate != null ? delegate : this;
    }
}
