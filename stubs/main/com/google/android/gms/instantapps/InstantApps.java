// Stand-in for Google Play Instant (com.google.android.gms:play-services-instantapps). The install
// prompt of an instant app is a Play Store screen; here it is started as the intent the store would
// get (ACTION_VIEW on the app's store page with the post-install intent), so Robolectric records it.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class InstantApps {
    private InstantApps() {
    }

    public static void showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()
                        + (referrer == null ? "" : "&referrer=" + Uri.encode(referrer))));
        intent.putExtra("postInstallIntent", postInstallIntent);
        activity.startActivityForResult(intent, requestCode);
    }
}
