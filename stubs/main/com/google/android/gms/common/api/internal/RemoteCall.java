// Stand-in for the remote call of a Google Play services task API call (play-services-base): the work
// done by the service for the signed-in account, here answered on the device by the stand-in.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface RemoteCall {
    /** Does the call for the account and gives its result. */
    Object call(GoogleSignInAccount account) throws Exception;
}
