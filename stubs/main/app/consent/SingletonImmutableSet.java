// Stands in for Guava's SingletonImmutableSet as shaded inside a Google SDK, for the ImmutableSet
// copy of this package (whose construct builds it).
package app.consent;

/** An immutable set of one element. */
public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public ImmutableIterator createIterator() {
        return new SingletonIterator(element);
    }
}
