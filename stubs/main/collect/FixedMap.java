// Stands in for Guava's ImmutableMap as a type, inlined into the app under a renamed package.
package collect;

import java.util.Map;

/**
 * A map that is not changed after it is built.
 */
public interface FixedMap<K, V> extends Map<K, V> {
}
