// Stands in for Guava's ImmutableCollection, inlined into the app under a renamed package.
package collect;

import java.util.Collection;

/**
 * A collection that cannot be changed.
 */
public interface ReadOnlyCollection<E> extends Collection<E> {
    /** The elements as an immutable list, in iteration order. */
    Config<E> asList();
}
