/*
 * Snapshot callbacks base that keeps the ResultTarget it was given in a public final field.
 */
package games.snapshot.bridge;

import gamesipc.ResultTarget;

public final class HolderWrapper extends BaseSnapshotCallbacks {

    public final ResultTarget holder;

    public HolderWrapper(ResultTarget holder) {
        super();
        this.holder = holder;
    }
}
