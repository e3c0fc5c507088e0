/*
 * An immutable list backed by an array, of which only the first count slots belong to the list.
 */
package app.consent;

import java.util.Objects;

@SuppressWarnings("unchecked")
public final class RegularImmutableList extends ImmutableList {

  /**
   * Shared empty list, returned by subList for a zero-length range.
   */
  public static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

  public final transient Object[] elements;
  public final transient int count;

  public RegularImmutableList(Object[] elements, int count) {
    this.elements = elements;
    this.count = count;
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    // Copies the first count elements into dst starting at offset.
    System.arraycopy(elements, 0, dst, offset, count);
    return offset + count;
  }

  @Override
  public final Object get(int index) {
    Preconditions.checkElementIndex(index, count, "index");
    Object element = elements[index];
    // A null slot within count throws NullPointerException instead of being returned.
    return Objects.requireNonNull(element);
  }

  @Override
  public final int endOffset() {
    return count;
  }

  @Override
  public final Object[] internalArray() {
    // Returns the backing array itself, which SubList views share.
    return elements;
  }

  @Override
  public final int startOffset() {
    return 0;
  }

  @Override
  public final int size() {
    return count;
  }

}
