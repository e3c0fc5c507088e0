/*
 * Builds, when asked, a libGDX sequence that slides an actor to a board cell's position and then
 * pauses, both timed by the board's speed.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.serializable.tile.Cell;
import layout.Point;
import actions.ActorAction;

/**
 * Supplies the action that slides a piece to a (view) cell and then waits a moment.
 */
public final class MoveAction extends ActorAction {

    public final Board<?> board;

    public final PieceStep piece;

    public final Cell destination;

    public final float duration;

    public final float delay;

    public MoveAction(Board<?> board, PieceStep piece, Cell destination, float duration, float delay) {
        super("MoveAction");
        this.board = board;
        this.piece = piece;
        this.destination = destination;
        this.duration = duration;
        this.delay = delay;
    }

    @Override
    public Object get() {
        // The position is read when get runs, so it follows the layout at that moment; with
        // duration 0.3, delay 0.1 and factor 2, the slide lasts 0.6 s and the pause 0.2 s.
        final Point position = board.getCellPosition(destination);
        return Actions.sequence(
            Actions.moveTo(position.x, position.y, board.config.speed.scale(duration)),
            Actions.delay(board.config.speed.scale(delay)));
    }
}
