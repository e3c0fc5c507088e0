// Stands in for kotlin-stdlib's kotlin.collections.EmptyMap (internal there, so not reachable),
// which the MapsKt copy in this package returns for an empty input.
package app.util.collections;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared read-only map with no entries.
 */
public final class EmptyMap extends AbstractMap<Object, Object> implements Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    /**
     * There is no readResolve here, so deserializing makes a second instance, unlike
     * kotlin-stdlib's EmptyMap, which resolves back to its singleton.
     */
    private EmptyMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
