// Stands in for a class that R8 merged out of library static helpers: Kotlin's mapCapacity and
// String.repeat, Guava's Objects.equal, the Firebase In-App Messaging debug log, and Play Core's
// asset pack executor provider. MapsKt extends it, as the Kotlin facade parts extend each other.
package oblanex.internal;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import inject.ValueProvider;

public class Dialogs {
    /** Gives the single background executor of the asset pack service. */
    public static final ValueProvider<Executor> executorFactory = Executors::newSingleThreadExecutor;

    /** A HashMap capacity that holds expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static boolean equal(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }

    /** The text in libGDX colour markup, drawn in the colour when markup is on. */
    public static String colored(String text, com.badlogic.gdx.graphics.Color color) {
        return "[#" + color + "]" + text + "[]";
    }

    public static String repeat(String text, int count) {
        return kotlin.text.StringsKt.repeat(text, count);
    }

    /** Logs a debug line under the In-App Messaging tag, when that tag logs at debug level. */
    public static void log(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }
}
