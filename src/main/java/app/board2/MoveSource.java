package app.board2;

import com.rensalix.serializable.move.PieceMove;

/**
 * Supplies a move, if one is available.
 */
public interface MoveSource<MOVE extends PieceMove> {
    /**
     * Callers should check hasMove first; an implementation may return null when no move is
     * available.
     */
    MOVE getMove();
    boolean hasMove();
}
