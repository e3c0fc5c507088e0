// Stands in for Guava's Sets.union view, inlined into the app under a renamed package.
package b7;

import com.google.common.collect.Sets;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A live, unmodifiable view of the union of two sets: the first set's elements, then those of the
 * second that the first lacks.
 */
public final class e1_2<E> extends AbstractSet<E> {
    public final Set<E> union;

    public e1_2(Set<? extends E> first, Set<? extends E> second) {
        this.union = Sets.union(first, second);
    }

    @Override
    public Iterator<E> iterator() {
        return union.iterator();
    }

    @Override
    public int size() {
        return union.size();
    }

    @Override
    public boolean contains(Object object) {
        return union.contains(object);
    }
}
