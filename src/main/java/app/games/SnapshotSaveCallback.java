/*
 * Shows "Game successfully saved." through the manager's popups when the snapshot write reports
 * back.
 */
package app.games;

import com.google.android.gms.games.snapshot.SnapshotMetadata;

import listeners.ResultListener;

public class SnapshotSaveCallback implements ResultListener {
    public final SnapshotManager snapshotManager;

    public SnapshotSaveCallback(SnapshotManager snapshotManager) {
        this.snapshotManager = snapshotManager;
    }

    @Override
    public void onResult(Object result) {
        // A result of any other type makes this cast throw before the message appears.
        SnapshotMetadata snapshotMetadata = (SnapshotMetadata) result;
        snapshotManager.eventLog.showMessage("Game successfully saved.");
    }
}
