// Stand-in for the Play Games call that makes the intent showing one leaderboard (play-services-games,
// renamed): the leaderboard id, time span and collection (-1 for the defaults).
package snapshots;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class LoadSnapshotRequest implements RemoteCall {
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;

    public LoadSnapshotRequest(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    public Object call(GoogleSignInAccount account) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId)
                .putExtra("com.google.android.gms.games.LEADERBOARD_TIME_SPAN", timeSpan)
                .putExtra("com.google.android.gms.games.LEADERBOARD_COLLECTION", collection);
    }
}
