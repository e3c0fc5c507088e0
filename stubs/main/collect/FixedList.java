// Stands in for Guava's ImmutableList (its two-element factory), inlined into the app under a
// renamed package.
package collect;

public class FixedList<E> extends ArrayBackedList<E> {
    /** A static int that the inlining left behind; only read. */
    public static int MARKER;

    public FixedList(Object[] elements) {
        super(elements);
    }

    public static <E> FixedList<E> of(E first, E second) {
        return new FixedList<>(new Object[] {java.util.Objects.requireNonNull(first), java.util.Objects.requireNonNull(second)});
    }
}
