/*
 * Restarts the app repeatedly and checks the launch counter logged to analytics. It also checks
 * the notification permission request that begins with the second launch, and the promotion dialog
 * that shows after the eighth.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import app.rating.RatingDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {

    /**
     * Returns the value of the last appLaunched event, or -1 if none was logged.
     */
    private static long lastLaunchValue(Phone phone) {
        long value = -1;
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(phone.activity).events) {
            if (event.name.equals("appLaunched")) {
                value = event.params.getLong("value");
            }
        }
        return value;
    }

    @Test
    public void startsAreCountedAndLaterOnesAskForNotificationsAndShowTheCrossPromotion() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 3.5");
        assertEquals(1, lastLaunchValue(phone));
        // The first start neither asks for a permission nor shows any dialog.
        assertNull(shadowOf(phone.activity).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());

        // The promotion dialog is due on every seventh check, and the checks begin with the second start.
        for (int start = 2; start <= 8; start++) {
            phone.run("start");
            // Every later start asks again for POST_NOTIFICATIONS.
            assertTrue(Arrays.asList(shadowOf(phone.activity).getLastRequestedPermission().requestedPermissions)
                    .contains(Manifest.permission.POST_NOTIFICATIONS));
            phone.run("wait 3.5");
            assertEquals(start, lastLaunchValue(phone));
        }
        // Checks two to eight make seven checks, so the dialog is due after the eighth start.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof RatingDialog && dialog.isShowing());
        assertEquals("Install", ((RatingDialog) dialog).positiveButton.getText().toString());
    }
}
