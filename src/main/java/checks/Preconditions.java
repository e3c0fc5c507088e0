/*
 * A Runnable that, when run, passes the saved-game data to the callback's accept, on whatever
 * thread runs the task.
 */
package checks;

import app.games.SnapshotData;

import callback.ResultCallback;

/**
 * Hands loaded saved-game data to the result callback, on the executor it is given to.
 */
public final class Preconditions implements Runnable {
    public final Object source;
    public final ResultCallback callback;
    public final SnapshotData data;
    public final int kind;

    /**
     * Stores the four values as given; none is checked, so a null callback fails only when run.
     */
    public Preconditions(Object source, ResultCallback callback, SnapshotData data, int kind) {
        this.source = source;
        this.callback = callback;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.accept(data);
    }
}
