/*
 * Yields its value exactly once; the consumed flag makes a second next throw
 * NoSuchElementException.
 */
package app.consent;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ImmutableIterator {
  public final Object value;
  public boolean consumed;

  public SingletonIterator(Object value) {
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return !consumed;
  }

  @Override
  public final Object next() {
    if (consumed) {
      throw new NoSuchElementException();
    } else {
      // The flag is set before returning, so hasNext is false from then on.
      consumed = true;
      return value;
    }
  }
}
