/*
 * Turns scheduling requests into Android notifications bound to the given activity. schedule posts
 * a ScheduleNotificationTask to the UI thread, and that task calls createNotification to build the
 * notification it hands to the alarm.
 */
package app.tasks;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import app.ui.EventSink;

import com.rensalix.AndroidLauncher;

import w.r_2;

public class NotificationHelper implements EventSink {

    public final Activity activity;

    public NotificationHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void schedule(String title, String text, long delayMs) {
        try {
            this.activity.runOnUiThread(new ScheduleNotificationTask(this, title, text, delayMs));
        } catch (RuntimeException t) {
            t.getMessage();
        }
    }

    public final Notification createNotification(String title, String text) {
        Intent intent = new Intent(activity, AndroidLauncher.class);
        intent.setData(Uri.parse("/notifopen/currentchallenge"));
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse and update one
        // matching PendingIntent rather than create a new one each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Builds an auto-cancelling notification with the given title and text that opens the launcher.
        r_2 builder = new r_2(activity, activity.getPackageName());
        builder.e(title);
        builder.d(text);
        builder.c(true);
        builder.g = pendingIntent;
        return builder.a();
    }
}
