// Stand-in for the Play Games leaderboards client (play-services-games, R8-renamed).
package d6;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import gamesapi.LeaderboardWriter;

public final class f_2 extends q5.m_2 implements LeaderboardWriter {

    public f_2(Activity activity, GoogleSignInAccount account) {
        super(activity, account);
    }
}
