// Stands in for Guava's SingletonImmutableSet, inlined into the app under a renamed package.
package b7;

import com.google.common.collect.ImmutableSet;

public final class i1_2<E> extends h0_2<E> {
    public i1_2(E element) {
        super(ImmutableSet.of(element));
    }
}
