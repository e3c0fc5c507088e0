/*
 * Receives an Intent as an asynchronous result and starts it from the client's activity, asking
 * for the outcome back under request code 9004.
 */
package app.games;

import android.content.Intent;

import listeners.ResultListener;

public class AchievementsIntentLauncher implements ResultListener {
    public final PlayGamesClient client;

    public AchievementsIntentLauncher(PlayGamesClient client) {
        this.client = client;
    }

    @Override
    public void onResult(Object result) {
        // A result that is not an Intent makes this cast throw ClassCastException before anything
        // is started.
        Intent intent = (Intent) result;
        client.activity.startActivityForResult(intent, 9004);
    }
}
