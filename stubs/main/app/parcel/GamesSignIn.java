// Stand-in for Play Games' sign-in helpers (play-services-games, renamed): the games scope, the
// options for an account, and the client of an account.
package app.parcel;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public final class GamesSignIn {
    public static final Scope SCOPE = q5.d_2.b;

    private GamesSignIn() {
    }

    public static Options optionsFor(GoogleSignInAccount account) {
        return new Options(account);
    }

    public static SnapshotClient snapshotClient(Activity activity, GoogleSignInAccount account) {
        return new snapshots.SnapshotClientImpl(activity, account);
    }

    /** The Play Games options of an account. */
    public static final class Options {
        public final GoogleSignInAccount account;

        public Options(GoogleSignInAccount account) {
            this.account = account;
        }
    }
}
