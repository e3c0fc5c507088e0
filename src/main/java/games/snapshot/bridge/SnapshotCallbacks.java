/*
 * Binder interface through which snapshot operations report back. onComplete and the status and
 * error methods carry a code and message. The other methods deliver DataHolder rows, and commits
 * and opens also deliver SnapshotContents. SnapshotServiceProxy writes an implementation into each
 * request as a strong binder.
 */
package games.snapshot.bridge;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;

import contents.SnapshotContents;

public interface SnapshotCallbacks extends IInterface {
    void onComplete();

    void onStatusResult(
            int statusCode,
            String message);

    void onErrorResult(
            int statusCode,
            String message);

    void onSnapshotsListed(DataHolder data);

    void onSnapshotCommitted(
            DataHolder data,
            SnapshotContents metadata
    );

    void onSnapshotOpened(
            DataHolder data,
            String path,
            SnapshotContents data1,
            SnapshotContents data2,
            SnapshotContents data3
    );

    void onSnapshotsLoaded(DataHolder data);
}
