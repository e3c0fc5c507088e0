/*
 * Holds a library name and a version, both rejected at construction if null, and compares
 * instances by those two strings.
 */
package app.versioning;

import java.util.Objects;

/**
 * Immutable {@link LibraryVersionBase} holding a library name and its version.
 */
public final class LibraryVersion extends LibraryVersionBase {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LibraryVersionBase, not only this class, so it matches another subclass that has
    // the same name and version.
    if (o instanceof LibraryVersionBase) {
      LibraryVersionBase that = (LibraryVersionBase) o;
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines both strings, so two instances that are equal under equals get the same hash.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    // For example, name core and version 1.2 print as LibraryVersion{libraryName=core,
    // version=1.2}.
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
