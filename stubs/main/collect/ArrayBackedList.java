// Stands in for Guava's RegularImmutableList, inlined into the app under a renamed package.
package collect;

/**
 * An immutable list over an array that nothing else writes to.
 */
public class ArrayBackedList<E> extends Config<E> {
    public static final ArrayBackedList EMPTY = new ArrayBackedList<>(new Object[0]);

    public final Object[] elements;

    public ArrayBackedList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
