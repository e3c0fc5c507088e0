/*
 * Posted to the UI thread by NotificationHelper.schedule to arrange a one-off notification. It
 * builds the notification through the helper, puts it into a broadcast intent for
 * MyNotificationPublisher, and sets an alarm that fires that broadcast after the requested delay.
 */
package app.tasks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.rensalix.MyNotificationPublisher;

public final class ScheduleNotificationTask implements Runnable {

    public final NotificationHelper notifier;

    public final String title;

    public final String text;

    public final long delayMillis;

    public ScheduleNotificationTask(NotificationHelper notifier, String title, String text, long delayMillis) {
        this.notifier = notifier;
        this.title = title;
        this.text = text;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        NotificationHelper notificationManager = notifier;
        String title = this.title;
        String text = this.text;
        long delayMs = this.delayMillis;
        try {
            Intent notificationIntent = new Intent(notificationManager.activity, MyNotificationPublisher.class);
            int defaultNotificationId = MyNotificationPublisher.defaultNotificationId;
            // The id is fixed at 1, and request code 0 with FLAG_UPDATE_CURRENT makes a new
            // schedule update the existing pending broadcast instead of adding a second one.
            notificationIntent.putExtra("notification-id", 1);
            notificationIntent.putExtra("notification", notificationManager.createNotification(title, text));
            PendingIntent pendingIntent = PendingIntent.getBroadcast(notificationManager.activity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager)(notificationManager.activity.getSystemService(Context.ALARM_SERVICE));
            // ELAPSED_REALTIME_WAKEUP counts from boot, including sleep, so the trigger is now
            // plus delayMs; for example, a 3600000 ms delay fires about an hour later and can wake
            // the device.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, delayMs + SystemClock.elapsedRealtime(), pendingIntent);
        } catch (RuntimeException t) {
            t.getMessage();
        }
    }
}
