// Stand-in for the Google sign-in client (play-services-auth, R8-renamed): the activity and the
// options to sign in with.
package b5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

public final class a_2 {
    /** Converts a sign-in result to its account. */
    public static final g_2 a = new g_2();

    public final Activity activity;
    public final GoogleSignInOptions options;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public GoogleApiClient asGoogleApiClient() {
        return new GoogleApiClient(activity);
    }

    public Context getApplicationContext() {
        return activity.getApplicationContext();
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    /** How sign-in is done: 1 through Google Play services, which this phone has. */
    public int a() {
        return 1;
    }
}
