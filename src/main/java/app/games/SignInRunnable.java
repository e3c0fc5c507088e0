/*
 * Action 0 waits for sign-in through runWhenSignedIn and then runs GameActionRunnable with action
 * 2, the leaderboard branch. Any other action posts GameActionRunnable with action 0, the sign-in
 * branch, to the activity's UI thread.
 */
package app.games;

import java.util.Objects;

public final class SignInRunnable implements Runnable {
    public final int action;
    public final PlayGamesClient manager;

    public SignInRunnable(PlayGamesClient manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PlayGamesClient signInManager = this.manager;
                Objects.requireNonNull(signInManager);
                signInManager.runWhenSignedIn(new GameActionRunnable(signInManager, 2));
                return;
            default:
                PlayGamesClient uiManager = this.manager;
                uiManager.activity.runOnUiThread(new GameActionRunnable(uiManager, 0));
                return;
        }
    }
}
