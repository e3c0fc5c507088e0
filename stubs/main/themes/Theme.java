// Stand-in for the Play Games call that commits a saved game (play-services-games, R8-merged remote
// call): the saved game takes the metadata change, and the call gives its new metadata.
package themes;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

public final class Theme implements RemoteCall {
    public final Snapshot snapshot;
    public final SnapshotMetadataChange change;
    public final int kind;

    public Theme(Snapshot snapshot, SnapshotMetadataChange change, int kind) {
        this.snapshot = snapshot;
        this.change = change;
        this.kind = kind;
    }

    @Override
    public Object call(GoogleSignInAccount account) {
        // Only the description is applied; Play Games' commit also applies played time, progress,
        // cover image and contents.
        SnapshotMetadata metadata = new SnapshotMetadata(snapshot.getMetadata().getUniqueName(),
                change.getDescription() != null ? change.getDescription() : snapshot.getMetadata().getDescription());
        snapshot.metadata = metadata;
        return metadata;
    }
}
