// Stand-in for Google Sign-In's look-up of the signed-in account for a Play Games client
// (play-services-auth, R8-renamed): the account last signed in, or null.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static GoogleSignInAccount a(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }
}
