/*
 * Refreshes a game UI's view each time it runs; owner must be a GameUi, or the cast fails with
 * ClassCastException.
 */
package callbacks;

import app.board2.GameUi;

/**
 * Kind 10: the handler that the game UI registers to be refreshed.
 */
public final class HandlerRunnable implements Runnable {

    public final Object owner;

    public final int kind;

    public HandlerRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((GameUi<?>) owner).refreshView();
    }
}
