// Stand-in for the small array map of a library copy (androidx.collection.ArrayMap, renamed): a map
// for few entries.
package collection;

import java.util.LinkedHashMap;

public final class SmallMap<K, V> extends LinkedHashMap<K, V> {
    public SmallMap(int capacity) {
        // Keeps insertion order; ArrayMap iterates by key hash.
        super(Math.max(capacity, 1));
    }
}
