/*
 * Interface supplying the current source cell, building moves and reporting a pending move.
 */
package app.rules;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public interface MoveSource<MOVE extends PieceMove> {
    Cell getSource();

    MOVE createMove(Cell src, Cell dst);

    boolean hasPendingMove();
}
