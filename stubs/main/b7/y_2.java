// Stands in for Guava's ImmutableList (its two-element factory w = of(a, b)), inlined into the
// app under a renamed package.
package b7;

import collect.Config;

import java.util.List;

public final class y_2 {
    /** A static int that the inlining left behind; only read. */
    public static int n;

    private y_2() {
    }

    public static <E> List<E> w(E first, E second) {
        return Config.of(first, second);
    }
}
