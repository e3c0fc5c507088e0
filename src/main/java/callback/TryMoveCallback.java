/*
 * Ends the current turn after a tried move has been shown, guarded by the turn id.
 */
package callback;

import app.rules.GameContext;

/**
 * Runs when a tried move has been shown: ends the turn, if no other move has ended it meanwhile.
 * Built with the turn id of the move and the kind 7 of the callback.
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

    /**
     * A move taken while the previous one was still being shown carries that turn's id; once the
     * turn has moved on, only the first of them ends it.
     */
    @Override
    public void run() {
        // When the session's turn id no longer equals the one captured with the move, the call
        // does nothing, so a late callback cannot end a later turn.
        if (common.Equality.equal(turnId, context.session.getTurnId())) {
            context.advanceTurn();
        }
    }
}
