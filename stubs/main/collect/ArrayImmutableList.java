// Stands in for Guava's RegularImmutableList (its empty instance), inlined into the app under a
// renamed package.
package collect;

public final class ArrayImmutableList {
    /** The shared empty immutable list. */
    public static final ArrayBackedList EMPTY = ArrayBackedList.EMPTY;

    private ArrayImmutableList() {
    }
}
