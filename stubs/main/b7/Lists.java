// Stands in for Guava's ImmutableList (its empty instance), inlined into the app under a renamed
// package.
package b7;

import collect.ArrayBackedList;

public final class Lists {
    /** The shared empty immutable list. */
    public static final ArrayBackedList DEFAULT = ArrayBackedList.EMPTY;

    private Lists() {
    }
}
