// Stands in for Guava's SingletonImmutableList, inlined into the app under a renamed package.
package collect;

import java.util.Objects;

/**
 * An immutable list of one element.
 */
public class SingleItemList<E> extends Config<E> {
    public final E element;

    public SingleItemList(E element) {
        this.element = Objects.requireNonNull(element);
    }

    @Override
    public E get(int index) {
        Objects.checkIndex(index, 1);
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
