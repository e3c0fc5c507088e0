// Stand-in for the implementation of a Play Games client of an account (play-services-games, renamed).
package snapshots;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.SnapshotClient;

public final class SnapshotClientImpl extends SnapshotClient {

    public SnapshotClientImpl(Activity activity, GoogleSignInAccount account) {
        super(activity, account);
    }
}
