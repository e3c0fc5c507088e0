/*
 * When executed, shows the instant-app install prompt for its activity, using a VIEW intent,
 * request code 8989 and the referrer string shown.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.instantapps.InstantApps;

import platform.Action;

public final class InstantAppLauncher implements Action {
    public final Activity activity;

    @Override
    public final void execute() {
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            InstantApps.showInstallPrompt(this.activity, intent, 8989, "instantApp");
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    public InstantAppLauncher(Activity activity) {
        this.activity = activity;
    }
}
