// Stand-in for the converter from a sign-in result to its account (play-services-auth, R8-renamed).
package b5;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;

public final class g_2 {

    public GoogleSignInAccount a(Result result) {
        return ((b_2) result).account;
    }
}
