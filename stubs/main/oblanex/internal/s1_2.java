// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

import android.content.Context;

/** R8-merged static helper: the app's package name. */
public final class s1_2 {
    private s1_2() {
    }

    public static String a(Context context) {
        return context.getPackageName();
    }
}
