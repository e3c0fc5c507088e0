// Stand-in for the games service callbacks that hand a result to a pending call (play-services-games,
// renamed).
package games.snapshot.bridge;

import com.google.android.gms.common.api.internal.BaseImplementation;

public class ResultCallbacks extends BaseSnapshotCallbacks {
    public final BaseImplementation.ResultHolder resultHolder;

    public ResultCallbacks(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }
}
