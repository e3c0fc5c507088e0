/*
 * Closes the holder's progress dialog, if any.
 */
package runnables;

import app.rating.ProgressHolder;

/**
 * Runs on the UI thread after a saved-game task: dismisses the holder's progress dialog if one is
 * shown.
 */
public final class TaskRunnable implements Runnable {
    public final ProgressHolder holder;
    public final int kind;

    public TaskRunnable(ProgressHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // When no dialog is shown the task does nothing, so running it twice is harmless.
        if (holder.progressDialog != null) {
            holder.progressDialog.dismiss();
        }
    }
}
