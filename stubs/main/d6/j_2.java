// Stand-in for the Play Games saved-games client implementation (play-services-games, R8-renamed).
// The saved games of signed-in accounts are kept in memory on the device, by account and name.
package d6;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

import parcel.ParcelClient;

public final class j_2 extends ParcelClient {
    /** Saved games by account id and unique name, in the order they were made. */
    public static final Map<String, Snapshot> saved = new LinkedHashMap<>();

    public j_2(Activity activity, GoogleSignInAccount account) {
        super(activity, account);
    }

    /** Opens the saved game of the name, making it when asked to. */
    public p6.i_2 a(String name, boolean createIfNotFound, int conflictPolicy) {
        // The conflict policy is ignored here; the real client uses it to resolve conflicting
        // versions of a saved game.
        return doRead(TaskApiCall.builder().run(account -> {
            String key = account.id + "/" + name;
            synchronized (saved) {
                Snapshot snapshot = saved.get(key);
                if (snapshot == null) {
                    if (!createIfNotFound) {
                        throw new FileNotFoundException(name);
                    }
                    snapshot = new Snapshot(new SnapshotMetadata(name, ""), new SnapshotContents());
                    saved.put(key, snapshot);
                }
                return new Holder(snapshot);
            }
        }).setMethodKey(6670).build());
    }
}
