/*
 * A view of length elements of another ImmutableList starting at offset, with no copying.
 */
package app.consent;

@SuppressWarnings("unchecked")
public final class SubList extends ImmutableList {
  public final ImmutableList list;
  public final transient int offset;
  public final transient int length;

  public SubList(ImmutableList list, int offset, int length) {
    this.list = list;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    Preconditions.checkElementIndex(index, length, "index");
    // Index 0 of the view is index offset of the parent list.
    return list.get(index + offset);
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    Preconditions.checkFromToIndex(fromIndex, toIndex, length);
    // Delegates to the parent with shifted bounds so views do not nest: offset 2 with subList(1,
    // 3) becomes parent.subList(3, 5).
    return list.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final int endOffset() {
    return offset + length + list.startOffset();
  }

  @Override
  public final int startOffset() {
    // Adds the parent's start, so offsets stay relative to the shared internalArray.
    return offset + list.startOffset();
  }

  @Override
  public final Object[] internalArray() {
    return list.internalArray();
  }
}
