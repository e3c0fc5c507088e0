// Stands in for Guava's ImmutableList (of and asImmutableList), inlined into the app under a
// renamed package.
package collect;

import java.util.Arrays;

public class FrozenList<E> extends ArrayBackedList<E> {
    /** A static int that the inlining left behind; only read. */
    public static int INIT_MARKER;

    public FrozenList(Object[] elements) {
        super(elements);
    }

    @SafeVarargs
    public static <E> FrozenList<E> of(E... elements) {
        return fromArray(elements.clone(), elements.length);
    }

    /** The first length elements of the array, which the caller hands over. */
    public static <E> FrozenList<E> fromArray(Object[] elements, int length) {
        for (int i = 0; i < length; i++) {
            java.util.Objects.requireNonNull(elements[i], "at index " + i);
        }
        // Always a new list, even at length 0 or 1, where Guava gives its empty or singleton list.
        return new FrozenList<>(length == elements.length ? elements : Arrays.copyOf(elements, length));
    }
}
