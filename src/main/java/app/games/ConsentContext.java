/*
 * Carries snapshot data, a follow-up runnable, a typed result callback and a save flag together in
 * final fields, so one value can pass between save-game steps.
 */
package app.games;

import callback.ResultCallback;

public class ConsentContext {
    public final SnapshotData data;
    public final Runnable callback;
    public final ResultCallback<SnapshotData> resultCallback;
    public final boolean shouldSave;
    
    public ConsentContext(SnapshotData data, Runnable runnable, ResultCallback<SnapshotData> resultCallback, boolean shouldSave) {
        this.data = data;
        this.callback = runnable;
        this.resultCallback = resultCallback;
        this.shouldSave = shouldSave;
    }
}
