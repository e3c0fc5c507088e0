/*
 * Formats library versions as space-separated name/version pairs. The set passed in is formatted
 * once at construction, and a() appends the holder's current set on every call.
 */
package app.versioning;

import java.util.Iterator;
import java.util.Set;

import app.versioning.g_2;

public class LibraryVersionSummary implements g_2 {
  public final String summary;
  public final ObjectHolder holder;

  public LibraryVersionSummary(final Set<LibraryVersionBase> libraryVersions, ObjectHolder holder) {
    summary = toVersionString(libraryVersions);
    this.holder = holder;
  }
  /**
   * For example, core 1.0 and ui 2.1 give core/1.0 ui/2.1, in the set's iteration order; an empty
   * set gives an empty string.
   */
  public static String toVersionString(final Set<LibraryVersionBase> libraryVersions) {
    final StringBuilder stringBuilder = new StringBuilder();

    final Iterator<LibraryVersionBase> iterator = libraryVersions.iterator();
    while (iterator.hasNext()) {
      final LibraryVersionBase libraryVersion = iterator.next();
      stringBuilder.append(libraryVersion.getLibraryName());
      stringBuilder.append('/');
      stringBuilder.append(libraryVersion.getVersion());

      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }

  /** {@inheritDoc} */
  @Override
  public String a() {
    // The holder must wrap a Set, because getSnapshot casts its target to one. An empty snapshot
    // returns summary alone, so no trailing space is added.
    return holder.getSnapshot().isEmpty() ? summary : summary + ' ' + toVersionString(holder.getSnapshot());
  }
}
