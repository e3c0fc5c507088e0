/*
 * Logs the request, resolves the leaderboard id from the client's store, and sends one Play Games
 * read call. The call carries a LoadSnapshotRequest for that id under method key 6631. The result
 * is handed an AchievementsIntentLauncher for the same client. kind is stored, but run never reads
 * it.
 */
package actions;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.internal.TaskApiCall;

import app.games.AchievementsIntentLauncher;
import app.games.PlayGamesClient;
import logging.LogSink;
import scores.Leaderboard;
import snapshots.LoadSnapshotRequest;

/**
 * Shows one leaderboard: asks Play Games for its intent and starts it.
 */
public final class LeaderboardRunnable implements Runnable {
    public final PlayGamesClient client;
    public final Leaderboard key;
    public final int kind;

    public LeaderboardRunnable(PlayGamesClient client, Leaderboard key, int kind) {
        this.client = client;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((LogSink) client.logger).log("Showing leaderboard", new Object[0]);
        // This one activity is both the context for the call and the source of the last signed-in
        // account.
        Activity activity = client.activity;
        // The key must be in the store, because the lookup result is dereferenced directly.
        String leaderboardId = client.leaderboardStore.entries.get(key).definition.id;
        ((d6.f_2) q5.d_2.a(activity, GoogleSignIn.getLastSignedInAccount(activity)))
                .doRead(TaskApiCall.builder().run(new LoadSnapshotRequest(leaderboardId, -1, -1)).setMethodKey(6631).build())
                .h(new AchievementsIntentLauncher(client));
    }
}
