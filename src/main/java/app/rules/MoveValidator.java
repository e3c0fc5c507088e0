/*
 * Handles a source and destination cell. While the session is active, it maps both cells to board
 * coordinates, builds a move through MoveSource and submits it with the session's own ids.
 * Otherwise, or when tryMove rejects the move, it posts event code 4 to the listeners and shows
 * hints for the source cell.
 */
package app.rules;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import pieceview.RenderRequest;

public final class MoveValidator<MOVE extends PieceMove, RENDER extends RenderRequest> implements MovePredicate {
    public final GameContext<MOVE, RENDER> context;

    public MoveValidator(GameContext<MOVE, RENDER> context) {
        this.context = context;
    }

    @Override
    public boolean isAllowed(Coordinate from, Coordinate to) {
        Cell src = (Cell) from;
        Cell dst = (Cell) to;
        if (context.session.isActive()) {
            if (context.tryMove(
                    context.session.getTurnId(),
                    context.session.getGameId(),
                    context.moveSource.createMove(context.mapper.toBoardCell(src),
                            context.mapper.toBoardCell(dst)))) {
                return true;
            }
        }
        androidx.activity.h_2.postEvent(4, context.listeners);
        context.selection.showHintsFor(src);
        return false;
    }
}
