/*
 * Answers a dialog click by handing the stored callback to the service's executor, so it runs
 * there instead of on the click thread.
 */
package app.di;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final DialogService host;
    public final Runnable callback;

    public RunnableClickListener(DialogService host, Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogService service = this.host;
        Runnable runnable = this.callback;
        service.executor.execute(runnable);
    }
}
