// Stands in for Guava's SingletonImmutableBiMap (ImmutableMap.of(k, v)), inlined into the app
// under a renamed package.
package b7;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * An immutable map of one entry.
 */
public final class g1_2<K, V> extends a0_2<K, V> {
    public final Set<Entry<K, V>> entries;

    public g1_2(K key, V value) {
        // Takes a null key or value; Guava's ImmutableMap.of throws a NullPointerException for
        // either.
        this.entries = Collections.singleton(new AbstractMap.SimpleImmutableEntry<>(key, value));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries;
    }
}
