// Stand-in for the Play Games client made from an account's games options (play-services-games,
// renamed).
package snapshots;

import android.app.Activity;

import app.parcel.GamesSignIn;

public final class GamesSignInClient extends q5.m_2 {

    public GamesSignInClient(Activity activity, GamesSignIn.Options options) {
        super(activity, options.account);
    }
}
