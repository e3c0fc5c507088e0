// Stand-in for Google Sign-In (play-services-auth): the account last signed in on this device, kept by
// the sign-in store. No one is signed in until a sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        c5.p_2 store = c5.p_2.a(context);
        synchronized (store) {
            return store.b;
        }
    }
}
