// Stands in for Guava's ImmutableList (its of factory), inlined into the app under a renamed
// package.
package collect;

public class ReadOnlyList<E> extends ArrayBackedList<E> {
    public ReadOnlyList(Object[] elements) {
        super(elements);
    }

    @SafeVarargs
    public static <E> ReadOnlyList<E> of(E... elements) {
        Object[] copy = elements.clone();
        for (int i = 0; i < copy.length; i++) {
            java.util.Objects.requireNonNull(copy[i], "at index " + i);
        }
        return new ReadOnlyList<>(copy);
    }
}
