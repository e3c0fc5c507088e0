/*
 * Builds a libGDX action that fades an actor to half opacity over 0.2 seconds scaled by the
 * board's speed, so factor 2 gives 0.4 s.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import actions.ActorAction;

/**
 * Supplies the action that dims a captured piece.
 */
public final class DimmingAction extends ActorAction {

    public final Board<?> board;

    public DimmingAction(Board<?> board) {
        super("DimmingAction");
        this.board = board;
    }

    @Override
    public Object get() {
        return Actions.alpha(0.5f, board.config.speed.scale(0.2f));
    }
}
