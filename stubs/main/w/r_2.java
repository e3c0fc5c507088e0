// Stands in for androidx.core's NotificationCompat.Builder (R8-renamed w.r_2), which is not on the
// classpath here. It builds the notification with the platform's Notification.Builder.
package w;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class r_2 {
    public final Context context;
    public final String channelId;
    public CharSequence title;
    public CharSequence text;
    public boolean autoCancel;
    public PendingIntent g;

    public r_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** setContentTitle */
    public r_2 e(CharSequence title) {
        this.title = title;
        return this;
    }

    /** setContentText */
    public r_2 d(CharSequence text) {
        this.text = text;
        return this;
    }

    /** setAutoCancel */
    public r_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** build */
    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setAutoCancel(autoCancel);
        builder.setContentIntent(g);
        // The small icon comes from the app's icon here; NotificationCompat.Builder uses only what
        // setSmallIcon was given.
        builder.setSmallIcon(context.getApplicationInfo().icon);
        return builder.build();
    }
}
