// Stand-in for the Play Games call that submits a leaderboard score (play-services-games, renamed).
// The scores of signed-in accounts are kept in memory on the device: the submitted scores of each
// leaderboard, by account.
package gamesapi;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.RemoteCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScoreCall implements RemoteCall {
    /** Submitted scores by account id and leaderboard id. */
    public static final Map<String, List<Long>> submitted = new HashMap<>();

    public final String leaderboardId;
    public final long score;

    public ScoreCall(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Object call(GoogleSignInAccount account) {
        synchronized (submitted) {
            submitted.computeIfAbsent(account.id + "/" + leaderboardId, k -> new ArrayList<>()).add(score);
        }
        return null;
    }
}
