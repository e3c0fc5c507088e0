/*
 * Move source that never has a move: hasMove is false and getMove returns null.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;

public class NullMoveSource<MOVE extends PieceMove> implements MoveSource<MOVE> {
    @Override
    public MOVE getMove() {
        return null;
    }

    @Override
    public boolean hasMove() {
        return false;
    }
}
