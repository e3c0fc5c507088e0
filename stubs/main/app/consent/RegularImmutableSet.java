// Stands in for Guava's RegularImmutableSet as shaded inside a Google SDK, for the ImmutableSet
// copy of this package (whose construct builds it).
package app.consent;

import hashing.Hashing;

import java.util.NoSuchElementException;

/**
 * An immutable set of two or more elements: elements in order, and an open-addressing hash table
 * of mask + 1 slots for lookups.
 */
public final class RegularImmutableSet extends ImmutableSet {
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(new Object[0], 0, new Object[1], 0, 0);

    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null || size == 0) {
            return false;
        }
        for (int index = Hashing.mix(target.hashCode()) & mask; ; index = (index + 1) & mask) {
            Object value = table[index];
            if (value == null) {
                return false;
            } else if (value.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public ImmutableIterator createIterator() {
        return new ImmutableIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                if (index >= size) {
                    throw new NoSuchElementException();
                }
                return elements[index++];
            }
        };
    }
}
