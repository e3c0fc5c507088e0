package callback;

import app.rules.GameContext;

/**
 * Runs when a tried move has been shown: ends the turn. Built with the turn id of the move and
 * the kind 7 of the callback.
 */
public final class TryMoveCallback implements Runnable {

    public final GameContext<?, ?> context;
    public final String turnId;
    public final int kind;

    public TryMoveCallback(GameContext<?, ?> context, String turnId, int kind) {
        this.context = context;
        this.turnId = turnId;
        this.kind = kind;
    }

    @Override
    public void run() {
        context.advanceTurn();
    }
}
