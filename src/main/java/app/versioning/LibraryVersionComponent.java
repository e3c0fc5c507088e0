package app.versioning;

import android.content.Context;

import p7.c_2;
import p7.e_2;

/**
 * Creates a {@link LibraryVersion} from the library name and the version read from the context.
 *
 */
public final class LibraryVersionComponent implements e_2 {
  public final String libraryName;
  public final LibraryVersionComponents.VersionProvider versionProvider;

  @Override
  public final Object a(c_2 container) {
    final String model = libraryName;
    // The version is read afresh from the container's Context each time a LibraryVersion is built.
    final String version = versionProvider.getVersion((Context)container.a(Context.class));
    return new LibraryVersion(model, version);
  }

  /**
   * Stores the name and provider as given; neither is checked for null here.
   */
  public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
    this.libraryName = libraryName;
    this.versionProvider = versionProvider;
  }
}
