// Stand-in for androidx.core's ContextCompat (R8-renamed): the members the app calls.
package x;

import android.content.Context;

public class a_2 {
    /** A lock object, as ContextCompat keeps one for its typed-value cache. */
    public static final Object a = new Object();

    /** getColor: the colour of a resource id, for the context's theme. */
    public static int b(Context context, int id) {
        // ContextCompat uses Resources.getColor below API 23; this always calls Context.getColor.
        return context.getColor(id);
    }

    /** The API 24 helpers. */
    public static class d_2 {
        /** createDeviceProtectedStorageContext. */
        public static Context a(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
