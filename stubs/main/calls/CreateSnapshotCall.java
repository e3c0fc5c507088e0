// Stand-in for the Play Games call that increments an achievement by one step (play-services-games,
// renamed). The achievement steps of signed-in accounts are kept in memory on the device.
package calls;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.RemoteCall;

import java.util.HashMap;
import java.util.Map;

public final class CreateSnapshotCall implements RemoteCall {
    /** Steps by account id and achievement id. */
    public static final Map<String, Integer> steps = new HashMap<>();

    public final String achievementId;

    public CreateSnapshotCall(String achievementId) {
        this.achievementId = achievementId;
    }

    @Override
    public Object call(GoogleSignInAccount account) {
        synchronized (steps) {
            // Counts up with no limit; a real incremental achievement stops at its total steps and
            // unlocks.
            return steps.merge(account.id + "/" + achievementId, 1, Integer::sum);
        }
    }
}
