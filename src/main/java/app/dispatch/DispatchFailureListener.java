/*
 * On a failed load task, closes the progress dialog on the UI thread and then calls
 * SnapshotManager.notifyLoadFailed. Target is cast to SnapshotManager whatever the kind, so any
 * other target throws ClassCastException.
 */
package app.dispatch;

import app.games.SnapshotManager;

import com.google.android.gms.tasks.OnFailureListener;

import runnables.TaskRunnable;

/**
 * A failed saved-game load: the progress dialog goes and the player is told the saved game failed
 * to load, as SnapshotLoadCallback does for a load with no result.
 */
public final class DispatchFailureListener implements OnFailureListener {
    public final Object target;
    public final int kind;

    public DispatchFailureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        SnapshotManager snapshotManager = (SnapshotManager) target;
        // runOnUiThread runs at once on the UI thread but is queued from any other, so the dialog
        // may close after notifyLoadFailed returns.
        snapshotManager.activity.runOnUiThread(new TaskRunnable(snapshotManager.taskHelper, 10));
        SnapshotManager.notifyLoadFailed(snapshotManager);
    }
}
