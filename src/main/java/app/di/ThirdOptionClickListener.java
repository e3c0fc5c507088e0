/*
 * Answers a dialog click by handing the action of the screen's third option, index 2, to the
 * service's executor instead of running it on the click thread.
 */
package app.di;

import android.content.DialogInterface;

public final class ThirdOptionClickListener implements DialogInterface.OnClickListener {
    public final DialogService host;
    public final app.rating.Screen dialog;

    public ThirdOptionClickListener(DialogService host, app.rating.Screen dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogService service = this.host;
        app.rating.Screen dialog = this.dialog;
        service.executor.execute(dialog.options.get(2).action);
    }
}
