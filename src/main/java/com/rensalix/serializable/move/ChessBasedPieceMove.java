/*
 * A move given by its start and end cells; these two cells are all the JSON translator writes for
 * a move.
 */
package com.rensalix.serializable.move;

import com.rensalix.serializable.tile.Cell;

/**
 * A move of one piece from one cell to another.
 */
public interface ChessBasedPieceMove extends PieceMove {
    Cell getFromCell();

    Cell getToCell();

    /** Whether both cells lie on the board (a drop from off the board would not). */
    boolean isOnboardMove();
}
