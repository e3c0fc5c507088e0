// Stands in for Guava's FluentIterable.from(Iterable), inlined into the app under a renamed
// package.
package b7;

import java.util.Iterator;

public final class k_2<E> extends l_2<E> {
    public final Iterable<E> source;

    public k_2(Iterable<E> delegate, Iterable<E> source) {
        super(delegate);
        this.source = source;
    }

    @Override
    public Iterator<E> iterator() {
        return source.iterator();
    }
}
