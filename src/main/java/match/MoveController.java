package match;

import com.rensalix.serializable.move.PieceMove;

import pieceview.RenderRequest;

/**
 * Makes a move in the game and ends the turn once it is shown.
 */
public interface MoveController<MOVE extends PieceMove> {

    /** Makes the move and returns what to show, or null when the move is refused. */
    RenderRequest toRenderRequest(MOVE move);

    /** Ends the turn after the move has been shown. */
    void finishMove();
}
