/*
 * Handles the result of opening a saved-game snapshot. It first posts a TaskRunnable over the
 * manager's ProgressHolder to the UI thread, then either reports failure through the manager's
 * popups or reads the snapshot. A successful read becomes a SnapshotData with the metadata
 * description, the full byte contents and no screenshot, and is handed on through a Preconditions
 * task on the manager's executor. A null holder, a holder without data and a read error each show
 * the same load-failed message.
 */
package app.games;

import android.app.Activity;

import com.google.android.gms.games.snapshot.Snapshot;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import callback.ResultCallback;
import checks.Preconditions;
import listeners.ResultListener;
import logging.ClassBinding;
import logging.LogSink;
import parcel.ParcelClient;
import app.rating.ProgressHolder;
import runnables.TaskRunnable;

public class SnapshotLoadCallback implements ResultListener {
    public final SnapshotManager snapshotManager;
    public final ResultCallback callback;

    public SnapshotLoadCallback(SnapshotManager snapshotManager, ResultCallback resultCallback) {
        this.snapshotManager = snapshotManager;
        this.callback = resultCallback;
    }

    @Override
    public void onResult(Object result) {
        ParcelClient.Holder holder = (ParcelClient.Holder) result;
        SnapshotManager snapshotManager = this.snapshotManager;
        ProgressHolder taskHelper = snapshotManager.taskHelper;
        Activity activity = snapshotManager.activity;
        Objects.requireNonNull(taskHelper);
        // Posted before the result is checked, so it happens on success and on every failure path
        // alike.
        activity.runOnUiThread(new TaskRunnable(taskHelper, 10));
        if (holder == null) {
            SnapshotManager.notifyLoadFailed(this.snapshotManager);
            ((LogSink) this.snapshotManager.logger).info("Exception loading snapshot!", new Object[0]);
        } else if (holder.getData() == null) {
            // A holder with no data gets the popup but no log line, unlike the null-holder case
            // above.
            SnapshotManager.notifyLoadFailed(this.snapshotManager);
        } else {
            Snapshot snapshot = (Snapshot) holder.getData();
            ((LogSink) this.snapshotManager.logger).info("Successfully reading snapshot", new Object[0]);
            // With no callback, the snapshot is logged as read, but its contents are not read and
            // nothing is delivered.
            if (this.callback != null) {
                try {
                    SnapshotData snapshotData = new SnapshotData(snapshot.getMetadata().getDescription(), snapshot.getSnapshotContents().readFully(), null);
                    Executor executor = this.snapshotManager.executor;
                    ResultCallback resultCallback = this.callback;
                    // Delivery goes through the manager's executor rather than a direct call to
                    // the callback.
                    executor.execute(new Preconditions(this, resultCallback, snapshotData, 2));
                } catch (IOException e) {
                    // Failures from readFully land here: the user gets the load-failed popup and
                    // the log gets the exception message.
                    SnapshotManager.notifyLoadFailed(this.snapshotManager);
                    ClassBinding classBinding = this.snapshotManager.logger;
                    // A null message becomes the text "null", so only an empty message logs the
                    // bare prefix.
                    String valueOf = String.valueOf(e.getMessage());
                    ((LogSink) classBinding).info(valueOf.length() != 0 ? "Error while reading snapshot contents: ".concat(valueOf) : new String("Error while reading snapshot contents: "), new Object[0]);
                }
            }
        }
    }
}
