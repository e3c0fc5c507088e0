// Stands in for Guava's SingletonImmutableList, inlined into the app under a renamed package.
package b7;

import collect.SingleItemList;

public final class h1_2<E> extends SingleItemList<E> {
    public h1_2(E element) {
        super(element);
    }
}
