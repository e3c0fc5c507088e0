// Stand-in for Google Sign-In's store of the signed-in account and its options (play-services-auth,
// R8-renamed). It starts empty: no one is signed in until a sign-in sets b.
package c5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class p_2 {
    private static p_2 instance;

    /** The signed-in account. */
    public GoogleSignInAccount b;
    /** The options it signed in with. */
    public GoogleSignInOptions c;

    public static synchronized p_2 a(Context context) {
        if (instance == null) {
            // Starts empty each run; the library's store reloads its saved account from
            // preferences.
            instance = new p_2();
        }
        return instance;
    }
}
