/*
 * Binds the iterator to its source list, fixing the size at the list's size when the iterator is
 * created.
 */
package app.consent;

@SuppressWarnings("unchecked")
public final class IndexedListItr extends IndexedListIterator {

  public final ImmutableList source;

  public IndexedListItr(ImmutableList source, int initialIndex) {
    super(source.size(), initialIndex);
    this.source = source;
  }

}
