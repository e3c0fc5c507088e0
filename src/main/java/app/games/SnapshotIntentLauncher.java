/*
 * Receives an Intent as an asynchronous result and starts it from the client's activity, asking
 * for the outcome under request code 9009.
 */
package app.games;

import android.content.Intent;

import listeners.ResultListener;

public class SnapshotIntentLauncher implements ResultListener {
    public final PlayGamesClient client;

    public SnapshotIntentLauncher(PlayGamesClient client) {
        this.client = client;
    }

    @Override
    public void onResult(Object result) {
        // A result that is not an Intent makes this cast throw ClassCastException.
        Intent intent = (Intent) result;
        client.activity.startActivityForResult(intent, 9009);
    }
}
