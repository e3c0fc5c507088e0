// Stands in for Guava's ImmutableMap, inlined into the app under a renamed package.
package b7;

import java.util.AbstractMap;

/**
 * A map that is not changed after it is built.
 */
public abstract class a0_2<K, V> extends AbstractMap<K, V> {
}
