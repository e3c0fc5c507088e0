// Stands in for Guava's ImmutableList, inlined into the app under a renamed package.
package collect;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An immutable list. Every change method throws UnsupportedOperationException; null elements are
 * refused when a list is copied.
 */
public abstract class Config<E> extends AbstractList<E> implements ReadOnlyCollection<E>, RandomAccess {
    /** A static int of another class that the inlining merged into this one; only read. */
    public static int spacing;

    @SafeVarargs
    public static <E> Config<E> of(E... elements) {
        return copyOf(elements);
    }

    /** Twelve elements and then the elements of others, in that order. */
    public static <E> Config<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12,
            E[] others) {
        Object[] all = new Object[12 + others.length];
        Object[] first = {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12};
        System.arraycopy(first, 0, all, 0, 12);
        System.arraycopy(others, 0, all, 12, others.length);
        return wrap(all);
    }

    @SafeVarargs
    public static <E> Config<E> listOf(E... elements) {
        return copyOf(elements);
    }

    /** Copies the array, so later writes to it do not reach the list. */
    public static <E> Config<E> copyOf(Object[] elements) {
        return wrap(elements.clone());
    }

    /** Uses the array as it is; the caller hands it over and does not write to it again. */
    public static <E> Config<E> wrap(Object[] elements) {
        for (int i = 0; i < elements.length; i++) {
            Objects.requireNonNull(elements[i], "at index " + i);
        }
        switch (elements.length) {
            case 0:
                return (Config<E>) ArrayBackedList.EMPTY;
            case 1:
                return new SingleItemList<>((E) elements[0]);
            default:
                return new ArrayBackedList<>(elements);
        }
    }

    @Override
    public Config<E> asList() {
        return this;
    }

    /** Whether this list is a view into a larger array; the lists here never are. */
    public boolean isPartialView() {
        // Guava answers true for its sublists; Config leaves subList to AbstractList, whose views
        // are not Config lists, so no Config here is partial.
        return false;
    }

    public Iterator<E> unmodifiableIterator() {
        return iterator();
    }
}
