// Stand-in for a Play Games API client (play-services-games, R8-renamed). Each call is answered on the
// device: with no account signed in it fails with status 4 (sign-in required), as Play Games does;
// for a signed-in account the remote call runs and gives the result.
package q5;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;

public class m_2 {
    public final Activity activity;
    public final GoogleSignInAccount account;

    public m_2(Activity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    public p6.i_2 doRead(TaskApiCall call) {
        return run(call);
    }

    public p6.i_2 doWrite(TaskApiCall call) {
        return run(call);
    }

    private p6.i_2 run(TaskApiCall call) {
        p6.j_2<Object> source = new p6.j_2<>();
        if (account == null) {
            source.setException(new ApiException(new Status(Status.SIGN_IN_REQUIRED)));
            return source.a;
        }
        try {
            // The call runs on the caller's thread, so the task comes back already complete; a
            // real GoogleApi call completes later, once the service answers.
            source.setResult(call.call.call(account));
        } catch (Exception e) {
            source.setException(e);
        }
        return source.a;
    }
}
