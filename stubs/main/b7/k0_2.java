// Stands in for Guava's Iterables.transform as a FluentIterable, inlined into the app under a
// renamed package.
package b7;

import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.function.Function;

/**
 * A live view of an iterable with each element passed through a function as it is read.
 */
public final class k0_2<F, T> extends l_2<T> {
    public final Iterable<F> source;
    public final Function<? super F, ? extends T> function;

    public k0_2(Iterable<F> source, Function<? super F, ? extends T> function) {
        super(null);
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator<T> iterator() {
        return Iterators.transform(source.iterator(), function::apply);
    }
}
