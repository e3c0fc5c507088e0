// Stands in for Guava's RegularImmutableMap, inlined into the app under a renamed package:
// t = EMPTY, m = fromEntryArray(n, entries, throwIfDuplicateKeys).
package b7;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * An immutable map that keeps its entries in the order given.
 */
public final class a1_2<K, V> extends a0_2<K, V> {
    public static final a0_2<Object, Object> t = new a1_2<>(new LinkedHashMap<>());

    public final Map<K, V> entries;

    public a1_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * A map of the first n entries. A key given twice is refused when throwIfDuplicateKeys is set;
     * else its last value is kept.
     */
    public static <K, V> a0_2<K, V> m(int n, Map.Entry[] entries, boolean throwIfDuplicateKeys) {
        if (n == 0) {
            return (a0_2<K, V>) t;
        }
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            Map.Entry<K, V> entry = entries[i];
            K key = Objects.requireNonNull(entry.getKey());
            V value = Objects.requireNonNull(entry.getValue());
            if (map.put(key, value) != null && throwIfDuplicateKeys) {
                // Guava's message names both clashing entries with their values; this one gives
                // only the key.
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return new a1_2<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }
}
