// Stands in for Guava's UnmodifiableIterator as shaded inside a Google SDK (the iterator copies of
// this package extend it).
package app.consent;

import java.util.Iterator;

/** An iterator that cannot remove. */
public abstract class ImmutableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
