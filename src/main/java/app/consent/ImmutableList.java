/*
 * A read-only List built on two abstract operations, get(index) and size(), which the other
 * methods here use. Writes by index throw UnsupportedOperationException, and iteration goes
 * through an IndexedListItr over the same list. subList returns this list, the shared empty list
 * or a SubList view, without copying. equals and hashCode follow the List contract, so the list
 * equals any other List with the same elements in the same order.
 */
package app.consent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import oblanex.internal.Dialogs;

@SuppressWarnings("rawtypes")
public abstract class ImmutableList extends AbstractCollection
    implements List, RandomAccess {

  /**
   * Shared by every empty list; sharing works because with size 0 its cursor can never move.
   */
  public static final IndexedListIterator EMPTY_ITERATOR =
      new IndexedListItr(RegularImmutableList.EMPTY, 0);

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    int size = size();
    for (int i = 0; i < size; i++) {
      // Writes from dst[offset].
      dst[offset + i] = get(i);
    }
    // Returns the next free slot: size 3 at offset 2 fills dst[2] to dst[4] and returns 5.
    return offset + size;
  }

  @Override
  public final boolean contains(Object target) {
    return indexOf(target) >= 0;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int hashCode() {
    int hashCode = 1;
    int n = size();
    for (int i = 0; i < n; i++) {
      // Same formula as List.hashCode: for [a, b] the result is 31 * (31 + hash(a)) + hash(b).
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  @Deprecated
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    Preconditions.checkFromToIndex(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // Only the range from 0 to size has full length, so the list itself stands in for it.
    if (length == size()) {
      return this;
    }
    if (length == 0) {
      return RegularImmutableList.EMPTY;
    }
    // Example: size 5 with subList(1, 3) gives a view with offset 1 and length 2.
    return new SubList(this, fromIndex, length);
  }

  @Override
  public final int indexOf(Object  object) {
    // null always yields -1, as in lastIndexOf, so it is never compared against elements.
    if (object == null) {
      return -1;
    }
    int size = size();
    for (int index = 0; index < size; index++) {
      if (object.equals(get(index))) {
        return index;
      }
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object target) {
    if (target == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (target.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final IndexedListIterator listIterator(int index) {
    int size = size();
    // index may equal size, which places the cursor after the last element.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(Preconditions.positionIndexMessage(index, size, "index"));
    }
    if (isEmpty()) {
      return EMPTY_ITERATOR;
    }
   return new IndexedListItr(this, index);
  }


  @Override
  public final boolean equals( Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    List that = (List) object;
    int size = size();
    if (size != that.size()) {
      return false;
    }
    // Random access lists are compared index by index; other lists are walked in step with two
    // iterators.
    if (that instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!Dialogs.equal(get(i), that.get(i))) {
          return false;
        }
      }
      return true;
    } else {
      Iterator iterator = iterator();
      Iterator thatIterator = that.iterator();
      while (iterator.hasNext()) {
        if (!thatIterator.hasNext() || !Dialogs.equal(iterator.next(), thatIterator.next())) {
          return false;
        }
      }
      return !thatIterator.hasNext();
    }
  }
}
