// Stand-in for Play Core's helper that enables its own components (com.google.android.play:core,
// renamed): sets a component's enabled state through the package manager.
package playcore;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class Components {
    private Components() {
    }

    public static void setState(PackageManager packageManager, ComponentName component, int state) {
        try {
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        } catch (IllegalArgumentException | SecurityException e) {
            // A component missing from the manifest is left as it is.
        }
    }
}
