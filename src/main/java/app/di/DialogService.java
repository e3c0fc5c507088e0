/*
 * Implements the popup interface by posting each request to the activity's UI thread, never
 * touching views from the calling thread.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.concurrent.Executor;

public class DialogService  implements app.ui.Popups {
    public final Activity activity;
    public final Executor executor;

    public DialogService(Activity activity, Executor executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void showMessage(String message) {
        activity.runOnUiThread(new u0.MessageTask(this, message));
    }

    @Override
    public void showDialog(Stage game, String message, Runnable callback, String okMessage) {
        // okMessage becomes the dialog title and message becomes its body; the callback runs only
        // on the positive answer.
        activity.runOnUiThread(new ConfirmDialogTask(this, okMessage, message, callback));
    }

    @Override
    public void showScreen(Stage game, app.rating.Screen dialog) {
        activity.runOnUiThread(new actions.BindingAction(this, dialog, 5));
    }
}
