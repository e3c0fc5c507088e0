/*
 * Handles the activity result of the snapshot selection screen, only for request 9009 with
 * Activity.RESULT_OK (-1) and a non-null intent. A metadata extra loads that snapshot by unique
 * name: it shows progress through DispatchRunnable, sends success to SnapshotLoadCallback with
 * savedGameCallback, and sends failure to DispatchFailureListener. Otherwise, a new-snapshot extra
 * plus pending savedGameData opens a snapshot under a random name and writes it through
 * SnapshotWriteCallback, then queues savedGameRunnable on the manager's executor.
 */
package app.games;

import android.app.Activity;
import android.content.Intent;

import callback.ResultCallback;
import app.dispatch.DispatchFailureListener;
import app.callbacks.DispatchRunnable;
import app.rating.ProgressHolder;
import logging.ClassBindingLogger;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.math.BigInteger;
import java.util.Objects;
import java.util.Random;

public final class SnapshotResultRunnable implements Runnable {
    public final PlayGamesClient manager;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public SnapshotResultRunnable(PlayGamesClient manager, int requestCode, int resultCode, Intent data) {
        this.manager = manager;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run() {
        int request = this.requestCode;
        int result = this.resultCode;
        Intent intent = this.data;
        Objects.requireNonNull(manager);
        if (request == 9009 && result == -1 && intent != null) {
            // A metadata extra takes precedence, so an intent carrying both extras is treated as a
            // load.
            if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                ((ClassBindingLogger) manager.logger).debug("Loading snapshot");
                SnapshotMetadata metadata = (SnapshotMetadata) intent.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                SnapshotManager snapshotManagerImpl = manager.snapshotManager;
                ResultCallback<SnapshotData> savedGameCallback = manager.savedGameCallback;
                ((ClassBindingLogger) snapshotManagerImpl.logger).debug("Loading from snapshot");
                ProgressHolder taskHelper = snapshotManagerImpl.taskHelper;
                Activity activity = snapshotManagerImpl.activity;
                Objects.requireNonNull(taskHelper);
                activity.runOnUiThread(new DispatchRunnable(taskHelper, activity, 9));
                Activity loadActivity = snapshotManagerImpl.activity;
                q5.m_2 client = q5.d_2.b(loadActivity, GoogleSignIn.getLastSignedInAccount(loadActivity));
                SnapshotLoadCallback loadCallback = new SnapshotLoadCallback(snapshotManagerImpl, savedGameCallback);
                // The existing snapshot is opened with false, while the new-save path below passes
                // true.
                try {
                    ((d6.j_2) client).a(metadata.getUniqueName(), false, 3).h(loadCallback).e(new DispatchFailureListener(snapshotManagerImpl, 11));
                } catch (RuntimeException e) {
                    e.getMessage();
                }
            } else if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW") && manager.savedGameData != null) {
                ((ClassBindingLogger) manager.logger).debug("Save a new snapshot");
                // The name is a random non-negative number of up to 281 bits written in base 13,
                // which is at most 76 digits.
                String snapshotName = new BigInteger(281, new Random()).toString(13);
                SnapshotManager saveManager = manager.snapshotManager;
                SnapshotData snapshotData = manager.savedGameData;
                Activity activity = saveManager.activity;
                q5.m_2 client = q5.d_2.b(activity, GoogleSignIn.getLastSignedInAccount(activity));
                SnapshotWriteCallback writeCallback = new SnapshotWriteCallback(saveManager, snapshotData);
                try {
                    ((ClassBindingLogger) saveManager.logger).debug("Calling open with " + snapshotName);
                    ((d6.j_2) client).a(snapshotName, true, 3).h(writeCallback);
                } catch (RuntimeException e) {
                    e.getMessage();
                }
                // savedGameRunnable is queued as soon as the open has been started, not after the
                // write completes.
                Runnable runnable = manager.savedGameRunnable;
                if (runnable != null) {
                    manager.executor.execute(runnable);
                }
            }
        }
    }
}
