// Stands in for Guava's ImmutableEntry, inlined into the app under a renamed package.
package b7;

import java.util.AbstractMap;

public final class b0_2<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
    public b0_2(K key, V value) {
        super(key, value);
    }
}
