/*
 * Receives the opened snapshot for a pending save and passes it, with the stored SnapshotData, to
 * SnapshotManager.writeSnapshot. A null holder is logged, while a holder with no data is passed
 * over without a message. Runtime failures inside writeSnapshot are caught and logged, so they do
 * not escape the callback.
 */
package app.games;

import com.google.android.gms.games.snapshot.Snapshot;

import listeners.ResultListener;
import logging.ClassBinding;
import logging.LogSink;
import parcel.ParcelClient;

public class SnapshotWriteCallback implements ResultListener {
    public final SnapshotManager snapshotManager;
    public final SnapshotData snapshotData;

    public SnapshotWriteCallback(SnapshotManager snapshotManager, SnapshotData snapshotData) {
        this.snapshotManager = snapshotManager;
        this.snapshotData = snapshotData;
    }

    @Override
    public void onResult(Object result) {
        ParcelClient.Holder holder = (ParcelClient.Holder) result;
        if (holder == null) {
            ((LogSink) snapshotManager.logger).info("Exception writing snapshot!", new Object[0]);
        } else if (holder.getData() != null) {
            Snapshot snapshot = (Snapshot) holder.getData();
            if (snapshot != null) {
                try {
                    // Any screenshot cast failure or client error thrown as a RuntimeException is
                    // caught below.
                    SnapshotManager.writeSnapshot(snapshotManager, snapshot, snapshotData);
                } catch (RuntimeException exception) {
                    ClassBinding logger = snapshotManager.logger;
                    // String.valueOf keeps a null message printable as "null"; 28 is the length of
                    // "Exception writing snapshot: " and only presizes the builder.
                    String message = exception.getMessage();
                    ((LogSink) logger).info((new StringBuilder(28 + String.valueOf(message).length())).append("Exception writing snapshot: ").append(message).toString(), new Object[0]);
                }
            } else {
                // 24 is the length of "Error opening snapshot: ", so the builder is presized for
                // the prefix plus the holder text.
                ClassBinding logger = snapshotManager.logger;
                String holderText = holder.toString();
                ((LogSink) logger).info((new StringBuilder(24 + String.valueOf(holderText).length())).append("Error opening snapshot: ").append(holderText).toString(), new Object[0]);
            }
        }
    }
}
