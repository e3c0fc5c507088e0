// Stand-in for the entry point of Play Games (play-services-games, R8-renamed): the games scope and
// the leaderboards and saved-games clients for an account.
package q5;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public final class d_2 {
    /** The Play Games scope. */
    public static final Scope b = new Scope("https://www.googleapis.com/auth/games_lite");

    private d_2() {
    }

    /** The leaderboards client. */
    public static m_2 a(Activity activity, GoogleSignInAccount account) {
        return new d6.f_2(activity, account);
    }

    /** The saved-games client. */
    public static m_2 b(Activity activity, GoogleSignInAccount account) {
        return new d6.j_2(activity, account);
    }
}
