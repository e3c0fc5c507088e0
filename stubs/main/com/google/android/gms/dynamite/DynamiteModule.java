// Stand-in for Google Play services' dynamite module loader (play-services-basement, R8-renamed
// members). Modules are code that Google Play services supplies; none is on this device, so loading
// one fails.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
    /** The version policy: prefer the remote module. */
    public static final Object b = new Object();

    public final String name;

    private DynamiteModule(String name) {
        this.name = name;
    }

    /** Loads a module; none is present here. */
    public static DynamiteModule c(Context context, Object versionPolicy, String moduleId) throws LoadingException {
        throw new LoadingException("No acceptable module " + moduleId + " found. Local version is 0 and remote version is 0.");
    }

    /** Makes an instance of a class of the module. */
    public IBinder b(String className) {
        // Always null here; the real module returns the class's binder or throws a
        // LoadingException.
        return null;
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }
}
