// Stands in for Guava's SingletonImmutableBiMap (ImmutableMap.of(k, v)), inlined into the app
// under a renamed package.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * An immutable map of one entry.
 */
public final class SingleEntryMap<K, V> extends AbstractMap<K, V> implements FixedMap<K, V> {
    public final Set<Entry<K, V>> entries;

    public SingleEntryMap(K key, V value) {
        // Takes null key or value, which Guava's ImmutableMap.of refuses.
        this.entries = Collections.singleton(new SimpleImmutableEntry<>(key, value));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries;
    }
}
