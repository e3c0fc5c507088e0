// Stand-in for Google Sign-In's silent sign-in call (play-services-auth, R8-renamed). A silent sign-in
// succeeds only for an account already signed in on the device with every scope asked for; on a phone
// with no account it ends with status 4 (sign-in required).
package c5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class i_2 extends BaseImplementation.ApiMethodImpl<b5.b_2> {
    public final Context context;
    public final GoogleSignInOptions options;

    public i_2(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void run() {
        p_2 store = p_2.a(context);
        GoogleSignInAccount account;
        synchronized (store) {
            account = store.b;
        }
        // The library's call asks Google Play services, which can sign in a device account; here
        // only the stored account counts.
        if (account != null && account.v.containsAll(options.n)) {
            setResult(new b5.b_2(account, Status.RESULT_SUCCESS));
        } else {
            setFailedResult(new Status(Status.SIGN_IN_REQUIRED));
        }
    }

    @Override
    protected b5.b_2 createFailedResult(Status status) {
        return new b5.b_2(null, status);
    }
}
