// Stands in for Guava's RegularImmutableMap (its empty instance), inlined into the app under a
// renamed package.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class FrozenMap<K, V> extends AbstractMap<K, V> implements FixedMap<K, V> {
    /** The shared empty immutable map. */
    public static final FrozenMap DEFAULT = new FrozenMap<>();

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }
}
