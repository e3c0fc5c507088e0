// Stand-in for an R8-merged holder of library statics: the Play Games calls that make the
// all-leaderboards intent (play-services-games) and the achievements intent (named here), and the
// Kotlin parameter null check.
package a3;

import android.content.Intent;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class r_2 {
    /** Makes the intent that shows all leaderboards. */
    public static final RemoteCall q = account -> new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");

    /** Makes the intent that shows the achievements. */
    public static final RemoteCall achievements = account -> new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");

    private r_2() {
    }

    /** Fails when a parameter that must not be null is. */
    public static void o(Object value, String name) {
        // Kotlin's check also names the calling class and method in its message; this stub gives
        // only the parameter name.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
