/*
 * A list cursor held as an index between 0 and size: next reads the element at the index and then
 * advances, while previous steps back first and then reads. The elements come from the source list
 * of IndexedListItr, so only that subclass can use next and previous.
 */
package app.consent;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ImmutableIterator implements ListIterator {
  public final int size;
  public int index;

  public IndexedListIterator(int size, int position) {
    if (position < 0 || position > size) {
      throw new IndexOutOfBoundsException(Preconditions.positionIndexMessage(position, size, "index"));
    }
    this.size = size;
    this.index = position;
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Starting at 0 in a list of 2, next returns element 0 and leaves index 1; previous then
    // returns element 0 again and restores index 0.
    return ((IndexedListItr) this).source.get(index++);
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return ((IndexedListItr) this).source.get(--index);
  }

  @Override
  public final int previousIndex() {
    return index - 1;
  }

  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }
}
