// Stand-in for the Instant Apps check of Google Play services (the R8-renamed
// InstantApps.isInstantApp helper): asks the package manager whether this app runs as an instant app.
package q6;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
