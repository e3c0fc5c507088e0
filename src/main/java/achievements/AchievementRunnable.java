/*
 * Sends one write call to Play Games services for the last signed-in Google account each time it
 * runs. The call carries the achievement id in a CreateSnapshotCall under method key 6605. The
 * kind field is stored, but run never reads it.
 */
package achievements;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.TaskApiCall;

import app.games.PlayGamesClient;
import calls.CreateSnapshotCall;

import java.util.Objects;

/**
 * Increments an achievement by one step on Play Games for the signed-in account.
 */
public final class AchievementRunnable implements Runnable {
    public final PlayGamesClient client;
    public final String achievementId;
    public final int kind;

    public AchievementRunnable(PlayGamesClient client, String achievementId, int kind) {
        this.client = client;
        this.achievementId = achievementId;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = client.activity;
        // The account is read again on every run, so a sign-out between runs shows up here.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        // This fails before a client is built if no account is signed in.
        Objects.requireNonNull(account, "GoogleSignInAccount must not be null");
        ((d6.f_2) q5.d_2.a(activity, account))
                .doWrite(TaskApiCall.builder().run(new CreateSnapshotCall(achievementId)).setMethodKey(6605).build());
    }
}
