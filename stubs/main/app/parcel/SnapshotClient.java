// Stand-in for a Play Games client of an account (play-services-games, renamed).
package app.parcel;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public abstract class SnapshotClient extends q5.m_2 {

    protected SnapshotClient(Activity activity, GoogleSignInAccount account) {
        super(activity, account);
    }
}
