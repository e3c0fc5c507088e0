/*
 * Opens the saved-games screen in two steps. Action 0 wraps a new instance with action 1 in
 * runWhenSignedIn, so nothing runs before sign-in. Any other action builds a snapshots client for
 * the last signed-in account and requests the snapshot selection intent, which
 * SnapshotIntentLauncher receives.
 */
package app.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.internal.TaskApiCall;

import java.util.Objects;

public final class SaveGameRunnable implements Runnable {
    public final int action;
    public final PlayGamesClient manager;
    public final SnapshotSession session;

    public SaveGameRunnable(PlayGamesClient manager, SnapshotSession snapshotSession, int action) {
        this.action = action;
        this.manager = manager;
        this.session = snapshotSession;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PlayGamesClient signInManager = this.manager;
                SnapshotSession snapshotSession = this.session;
                Objects.requireNonNull(signInManager);
                signInManager.runWhenSignedIn(new SaveGameRunnable(signInManager, snapshotSession, 1));
                return;
            default:
                PlayGamesClient uiManager = this.manager;
                SnapshotSession pendingSession = this.session;
                Activity activity = uiManager.activity;
                q5.m_2 client = q5.d_2.b(activity, GoogleSignIn.getLastSignedInAccount(activity));
                d6.j_2 snapshotsClient = (d6.j_2) client;
                // shouldSave chooses the title, "Load Game" when true and "Save Game" otherwise,
                // and the second d6.h_2 argument is its negation. The request uses method key
                // 6669.
                snapshotsClient.doRead(TaskApiCall.builder().run(new d6.h_2(pendingSession.shouldSave ? "Load Game" : "Save Game", !pendingSession.shouldSave, true, 10)).setMethodKey(6669).build()).h(new SnapshotIntentLauncher(uiManager));
                return;
        }
    }
}
