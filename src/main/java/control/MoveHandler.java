/*
 * Adapts a turn loop to the rules' MoveController. The two defaults forward toRenderRequest to
 * render and finishMove to advance, so an implementer writes only those two methods.
 */
package control;

import com.rensalix.serializable.move.PieceMove;

import match.MoveController;

import pieceview.RenderRequest;

/**
 * The turn loop: advances to the next turn and renders a move. The rules know it as their
 * {@link MoveController}: a move is made by rendering it, and finished by advancing the turn.
 */
public interface MoveHandler<MOVE extends PieceMove> extends MoveController<MOVE> {

    void advance();

    RenderRequest render(MOVE move);

    @Override
    default RenderRequest toRenderRequest(MOVE move) {
        return render(move);
    }

    @Override
    default void finishMove() {
        advance();
    }
}
