// Stand-in for the Play Games saved-games client (play-services-games, renamed). Opening a saved game
// gives a Holder with the saved game (or a conflict, which the stand-in never has).
package parcel;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.snapshot.Snapshot;

import gamesapi.SnapshotWriter;

public abstract class ParcelClient extends q5.m_2 implements SnapshotWriter {

    protected ParcelClient(Activity activity, GoogleSignInAccount account) {
        super(activity, account);
    }

    /** An opened saved game, or a conflict. */
    public static final class Holder {
        public final Snapshot data;

        public Holder(Snapshot data) {
            this.data = data;
        }

        public Snapshot getData() {
            return data;
        }

        public boolean isConflict() {
            return false;
        }
    }
}
