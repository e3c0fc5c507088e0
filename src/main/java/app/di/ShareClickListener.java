/*
 * On a dialog click, queues a follow-up task on the executor and opens the system share chooser
 * with a plain-text subject and body.
 */
package app.di;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final ShareService host;
    public final String subject;
    public final String text;
    public final Runnable callback;

    public ShareClickListener(ShareService host, String subject, String text, Runnable callback) {
        this.host = host;
        this.subject = subject;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ShareService service = this.host;
        String subject = this.subject;
        String text = this.text;
        Runnable callback = this.callback;

        // This is queued before the share intent, so it reaches the executor even if starting the
        // chooser fails.
        service.executor.execute(new app.tasks.TaskRunner(service, 1));

        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            service.activity.startActivity(Intent.createChooser(sendIntent, "Share"));

            // The callback may be null, and it runs only after startActivity returns without
            // throwing; a RuntimeException skips it.
            if (callback != null) {
                callback.run();
            }
        } catch (RuntimeException ex) {
            ex.getMessage();
        }
    }
}
