/*
 * Shows a yes/no confirmation dialog on the UI thread and, when the user agrees, passes the
 * callback to the service's executor.
 */
package app.di;

import android.app.Activity;
import android.app.AlertDialog;

public final class ConfirmDialogTask implements Runnable {
    public final DialogService host;
    public final String title;
    public final String message;
    public final Runnable callback;

    public ConfirmDialogTask(DialogService host, String title, String message, Runnable callback) {
        this.host = host;
        this.title = title;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void run() {

        DialogService service = this.host;
        String title = this.title;
        String message = this.message;
        Runnable callback = this.callback;
        Activity activity = service.activity;

        // Skips the dialog when there is no activity or it is finishing, since no window can be
        // shown for it then; the callback then never runs.
        if ((activity != null) && !activity.isFinishing()) {
            // The no button has no listener, so declining only dismisses the dialog.
            new AlertDialog.Builder(service.activity,
                    android.R.style.Theme_DeviceDefault_Dialog)
                    .setTitle(title)
                    .setMessage(message)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton(android.R.string.yes, new RunnableClickListener(service, callback))
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }
    }
}
