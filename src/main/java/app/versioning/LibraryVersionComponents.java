/*
 * Wraps a library name and a Context-based version reader in a LibraryVersionComponent and hands
 * it to a builder for LibraryVersionBase, passing Context.class; the component later fetches a
 * Context from its container to read the version.
 */
package app.versioning;

import android.content.Context;

import p7.l_2;

public class LibraryVersionComponents {
    public interface VersionProvider<T> {
        String getVersion(T source);
    }

    public static p7.b_2<?> component(String libraryName, VersionProvider<Context> versionProvider) {
        p7.b_2.b_3 builder = p7.b_2.a(LibraryVersionBase.class);
        builder.e = 1;
        builder.a(l_2.d(Context.class));
        builder.f = new LibraryVersionComponent(libraryName, versionProvider);
        return builder.b();
    }
}
