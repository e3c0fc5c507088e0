/*
 * Posts the Notification carried in the intent's "notification" extra under the id in
 * "notification-id", which defaults to 0. On Android O and later it first creates a low-importance
 * channel whose id is the package name and whose name is the app name. Runtime exceptions are
 * caught and dropped.
 */
package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rensalix.landazo.R;

public class MyNotificationPublisher extends BroadcastReceiver {
    public static final int defaultNotificationId = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            final var notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final Notification notification = (Notification) intent.getParcelableExtra("notification");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var name = context.getString(R.string.app_name);
                var importance = NotificationManager.IMPORTANCE_LOW;
                // The channel is created on every broadcast before the notification is posted.
                var channel = new NotificationChannel(context.getPackageName(), name, importance);
                notificationManager.createNotificationChannel(channel);
            }
            int id = intent.getIntExtra("notification-id", defaultNotificationId);

            notificationManager.notify(id, notification);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
