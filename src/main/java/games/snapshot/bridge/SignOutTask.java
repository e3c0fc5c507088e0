/*
 * Completes a sign-out request: when onComplete fires, it builds a Status from code 0 through
 * StatusFactory and hands it to the inherited result holder.
 */
package games.snapshot.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import statuses.StatusFactory;

public final class SignOutTask extends ResultCallbacks {

    public SignOutTask(BaseImplementation.ResultHolder holder) {
        super(holder);
    }

    @Override
    public final void onComplete() {
        Status result = StatusFactory.forCode(0);
        resultHolder.setResult(result);
    }
}
