/*
 * Reports whether an app with a given package name is present by asking the activity's package
 * manager.
 */
package app.rating;

import android.app.Activity;
import android.content.pm.PackageManager;

import platform.PackageChecker;

public class InstalledAppChecker implements PackageChecker {

    public final Activity environment;

    public InstalledAppChecker(Activity activity) {
        this.environment = activity;
    }

    @Override
    public boolean isInstalled(String packageName, String scheme) {
        try {
            // Only whether this lookup throws matters; the returned info is discarded, and the
            // scheme argument plays no part in the answer.
            environment.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }
}
