/*
 * Runnable that sends one score to a leaderboard through the Play Games leaderboards client
 * obtained for the LeaderboardsImpl's activity. It builds a TaskApiCall that runs a ScoreCall with
 * the id and score under method key 6637 and hands it to the client's write path.
 */
package app.games;

import android.app.Activity;

import com.google.android.gms.common.api.internal.TaskApiCall;

import gamesapi.LeaderboardWriter;
import gamesapi.ScoreCall;
import parcel.Clients;

public final class SubmitScoreTask implements Runnable {
    public final LeaderboardsImpl leaderboards;
    public final String leaderboardId;
    public final long score;

    @Override
    public final void run() {
        LeaderboardsImpl leaderboards = this.leaderboards;
        String id = leaderboardId;
        long score = this.score;
        
        // The activity is read when the task runs, not when it is created.
        Activity activity = leaderboards.activity;
        ((LeaderboardWriter)
                Clients.leaderboardsClient(activity, com.google.android.gms.auth.api.signin.a_2.a(activity)))
                .doWrite(TaskApiCall.builder()
                        .run(new ScoreCall(id, score))
                        .setMethodKey(6637)
                        .build());
    }

    /**
     * Captures the id and score at queue time, so later calls cannot change what this task
     * submits.
     */
    public SubmitScoreTask(LeaderboardsImpl leaderboards, String id, long score) {
        this.leaderboards = leaderboards;
        this.leaderboardId = id;
        this.score = score;
    }
}
