/*
 * Passes a saved-game request straight to ConsentContext: the data, a runnable, a callback typed
 * on SnapshotData and the shouldSave flag; it adds no state or behaviour.
 */
package app.games;

import callback.ResultCallback;

/**
 * A saved-game request as the game's screens make it: the data to save, the callback run after a
 * save, the callback that gets loaded data, and whether it loads.
 */
public class SnapshotSession extends ConsentContext {

    public SnapshotSession(SnapshotData data, Runnable runnable, ResultCallback<SnapshotData> resultCallback,
                           boolean shouldSave) {
        super(data, runnable, resultCallback, shouldSave);
    }
}
