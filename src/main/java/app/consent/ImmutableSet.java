/*
 * A read-only Set whose construct method builds instances with duplicates removed. Zero elements
 * give the shared empty set and one element gives a SingletonImmutableSet. Larger inputs are
 * hashed into an open-addressing table sized by tableSizeFor, with the unique elements packed to
 * the front of the input array. equals and hashCode follow the Set contract, with a quick hash
 * comparison between two RegularImmutableSets.
 */
package app.consent;

import androidx.activity.Strings;

import hashing.Hashing;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends AbstractCollection implements Set {

  public static final int DEFAULT_FLAG;
  public transient ImmutableList asList;

  static {
    DEFAULT_FLAG = 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof ImmutableSet
        && this instanceof RegularImmutableSet
        && object instanceof RegularImmutableSet
        && hashCode() != object.hashCode()) {
      return false;
    }
    if (object instanceof Set) {
      Set that = (Set) object;
      try {
        if (size() == that.size() && containsAll(that)) {
          return true;
        }
      } catch (NullPointerException | ClassCastException e) {
        // Treated as not equal.
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    Iterator iterator = iterator();
    int hashCode = 0;
    while (iterator.hasNext()) {
      Object element = iterator.next();
      // The hash is the sum of element hashes, so order does not matter, and a null element would
      // add 0.
      hashCode += element != null ? element.hashCode() : 0;
    }
    return hashCode;
  }

  @Override
  public Iterator iterator() {
    return createIterator();
  }

  public abstract ImmutableIterator createIterator();

  public static ImmutableSet construct(int n, Object... contents) {
    switch (n) {
      case 0:
        return RegularImmutableSet.EMPTY;
      case 1:
        Object element = contents[0];
        Objects.requireNonNull(element);
        return new SingletonImmutableSet(element);
      default:
        int tableSize = tableSizeFor(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
          Object element1 = contents[i];
          if (element1 == null) {
            String message = Strings.concat("at index ", i);
            throw new NullPointerException(message);
          }
          int hash = element1.hashCode();
          int j = Hashing.mix(hash);
          // Linear probing wraps through mask; tableSizeFor gives more slots than n, so an empty
          // slot is always found and the loop ends.
          for (int index = j & mask; ; index = (index + 1) & mask) {
            Object value = table[index];
            if (value == null) {
              // Unique elements are compacted to the front of the caller's array, which is changed
              // in place.
              contents[uniques++] = element1;
              table[index] = element1;
              hashCode += hash;
              break;
            } else if (value.equals(element1)) {
              break;
            }
          }
        }
        // Example: construct(3, a, b, a) uses table size 8, keeps a and b, and clears contents[2].
        // tableSizeFor(2) is 4, which is not below 8 / 2, so there is no rebuild, and the two
        // elements are copied into a new array.
        Arrays.fill(contents, uniques, n, null);
        if (uniques == 1) {
          Object element2 = contents[0];
          Objects.requireNonNull(element2);
          return new SingletonImmutableSet(element2);
        } else if (tableSizeFor(uniques) < tableSize / 2) {
          // Rebuild with a smaller table when many duplicates were dropped.
          return construct(uniques, contents);
        } else {
          // With three or more elements the input array itself is kept, so it may be longer than
          // uniques.
          Object[] elements = uniques < 3 ? Arrays.copyOf(contents, uniques) : contents;
          return new RegularImmutableSet(elements, hashCode, table, mask, uniques);
        }
    }
  }

  public static int tableSizeFor(int n) {
    int mmm = Math.max(n, 2);
    if (mmm < 751619276) {
      int each;
      // Doubles from the highest bit of n - 1 until size * 0.7 reaches n: n = 3 starts at 2, tries
      // 4 (2.8 < 3) and stops at 8.
      for (each = Integer.highestOneBit(mmm - 1); (double) (each = each + each) * 0.7 < mmm; ) {
      }
      return each;
    } else {
      // Above the threshold the table size is fixed at 1073741824, that is 2^30, and n of 2^30 or
      // more is rejected.
      if (mmm >= 1073741824) {
        throw new IllegalArgumentException("collection too large");
      }
      return 1073741824;
    }
  }
}
