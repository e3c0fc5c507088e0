// Stand-in for the result of a Google sign-in (play-services-auth, R8-renamed): the account, if any,
// and the status.
package b5;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class b_2 implements Result {
    public final GoogleSignInAccount account;
    public final Status status;

    public b_2(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
