// Stand-in for the Instant Apps check of Google Play services (InstantApps.isInstantApp): asks the
// package manager whether this app runs as an instant app.
package instant;

import android.content.Context;

public final class InstantAppDetector {
    private InstantAppDetector() {
    }

    public static boolean isInstantApp(Context context) {
        // PackageManager.isInstantApp needs API 26; the Play services check also answers on older
        // releases.
        return context.getPackageManager().isInstantApp();
    }
}
