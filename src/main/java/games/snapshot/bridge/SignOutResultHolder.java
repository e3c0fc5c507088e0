/*
 * Result holder that turns every sign-out outcome into one callback: setResult and setFailedResult
 * both call onSignOutComplete, so the listener learns that sign-out ended but not whether it
 * succeeded.
 */
package games.snapshot.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import gamesapi.GamesApiClient;

public final class SignOutResultHolder implements BaseImplementation.ResultHolder {

    public final GamesApiClient.SignOutCallback callback;

    @Override
    public final void setFailedResult(Status any) {
        callback.onSignOutComplete();
    }

    public SignOutResultHolder(GamesApiClient.SignOutCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void setResult(Object any) {
        // The cast throws ClassCastException for a non-Status result before the callback runs.
        Status foo = (Status) any;
        callback.onSignOutComplete();
    }
}
