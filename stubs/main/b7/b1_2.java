// Stands in for Guava's RegularImmutableSet (its empty instance u), inlined into the app under a
// renamed package.
package b7;

import com.google.common.collect.ImmutableSet;

public final class b1_2<E> extends h0_2<E> {
    public static final b1_2 u = new b1_2<>();

    public b1_2() {
        super(ImmutableSet.of());
    }
}
