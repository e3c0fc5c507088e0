/*
 * update() opens the system details page of this app's own package, whose name is taken from the
 * activity.
 */
package app.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The menu's settings button: opens the system page of the app's settings (notifications,
 * permissions, storage).
 */
public final class AppSettingsOpener implements PrefsController {
    public final Activity activity;

    public AppSettingsOpener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void update() {
        // Started on the UI thread, so update() may be called from the game thread.
        activity.runOnUiThread(() -> {
            // Any RuntimeException from starting the activity is caught and dropped, so the button
            // does nothing rather than crash the game.
            try {
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
            } catch (RuntimeException e) {
                // No settings activity on this device.
                e.getMessage();
            }
        });
    }
}
