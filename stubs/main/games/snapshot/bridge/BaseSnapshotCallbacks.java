// Stand-in for the base of the games service's saved-game callbacks (play-services-games, renamed):
// every callback does nothing unless a subclass handles it.
package games.snapshot.bridge;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.common.data.DataHolder;

import contents.SnapshotContents;

/**
 * Incoming binder transactions reach none of these callbacks in this stub, because it has no
 * onTransact to decode them, unlike the service's generated binder stub.
 */
public class BaseSnapshotCallbacks extends Binder implements SnapshotCallbacks {

    public BaseSnapshotCallbacks() {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStatusResult(int statusCode, String message) {
    }

    @Override
    public void onErrorResult(int statusCode, String message) {
    }

    @Override
    public void onSnapshotsListed(DataHolder data) {
    }

    @Override
    public void onSnapshotCommitted(DataHolder data, SnapshotContents metadata) {
    }

    @Override
    public void onSnapshotOpened(DataHolder data, String path, SnapshotContents data1, SnapshotContents data2,
                                 SnapshotContents data3) {
    }

    @Override
    public void onSnapshotsLoaded(DataHolder data) {
    }
}
