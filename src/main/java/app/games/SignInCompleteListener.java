/*
 * Receives the task from the sign-in started by GameActionRunnable. When task.q() is true, it
 * stores task.m() as the manager's signed-in account and runs pendingSignInAction if one is set.
 * Otherwise it only logs.
 */
package app.games;

import logging.ClassBindingLogger;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInCompleteListener implements p6.d_2<GoogleSignInAccount> {
    public final PlayGamesClient manager;

    public SignInCompleteListener(PlayGamesClient manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete(p6.i_2<GoogleSignInAccount> task) {
        if (task.q()) {
            ((ClassBindingLogger) manager.logger).info("GooglePlayGames silent sign in succesfully");
            manager.signedInAccount = task.m();
            Runnable signInRunnable = manager.pendingSignInAction;
            if (signInRunnable != null) {
                signInRunnable.run();
            }
        } else {
            ((ClassBindingLogger) manager.logger).info("GooglePlayGames UI sign in needed");
        }
    }
}
