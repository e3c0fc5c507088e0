// Stand-in for the Play Games client factory (play-services-games, renamed): the saved-games and
// leaderboards clients for an account.
package parcel;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Clients {
    private Clients() {
    }

    public static ParcelClient snapshotsClient(Activity activity, GoogleSignInAccount account) {
        return new d6.j_2(activity, account);
    }

    public static d6.f_2 leaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new d6.f_2(activity, account);
    }
}
