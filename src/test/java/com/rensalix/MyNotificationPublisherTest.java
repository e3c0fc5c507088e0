/*
 * Calls the alarm receiver directly with a built notification and its id. It then reads
 * Robolectric's shadow notification manager to check two things: that the notification was posted
 * under that id, and that a channel whose id is the package name exists with the expected name.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationPublisherTest {
    @Test
    public void theAlarmPostsItsNotificationOnTheAppsChannel() {
        Context context = RuntimeEnvironment.getApplication();
        // The builder's channel id is the package name, the same id that the assertion below looks
        // up.
        Notification notification = new Notification.Builder(context, context.getPackageName())
                .setContentTitle("title").build();
        Intent intent = new Intent(context, MyNotificationPublisher.class)
                .putExtra("notification-id", 7)
                .putExtra("notification", notification);

        // onReceive runs on the test thread here, so its posts are visible as soon as it returns.
        new MyNotificationPublisher().onReceive(context, intent);

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        ShadowNotificationManager shadow = Shadows.shadowOf(manager);
        assertNotNull(shadow.getNotification(7));
        assertEquals("Landazo", manager.getNotificationChannel(context.getPackageName()).getName());
    }
}
