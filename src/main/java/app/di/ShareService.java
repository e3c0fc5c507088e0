/*
 * Sends shares by posting a q7.Task carrying the subject and callback to the activity's UI thread;
 * the constructor registers this class with the injector.
 */
package app.di;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

public class ShareService implements platform.ShareSender {

    public final Executor executor;
    public final Activity activity;
    public final app.event.EventDispatcher<app.event.GameEvent> dialogs;
    public final Locale locale;

    public ShareService(logging.Injector injector, Executor executor,
                        Activity activity, app.event.EventDispatcher<app.event.GameEvent> dialogs, Locale locale,
                        platform.ShareUrls shareUrls) {

        injector.register(app.di.ShareService.class);
        this.executor = executor;
        this.activity = activity;
        this.dialogs = dialogs;
        this.locale = locale;
    }

    @Override
    public void send(String subject, String text, long objective,
                     score.Score first, score.Score second, Runnable runnable) {
        try {
            // runOnUiThread runs the task at once when already on the UI thread and queues it
            // otherwise; any exception from that call is caught here.
            activity.runOnUiThread(new q7.Task(this, subject, runnable));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
