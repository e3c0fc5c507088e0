/*
 * A Grid of Piece values; it adds no members beyond the constructor.
 */
package layout;

import com.rensalix.serializable.tile.Dimension;

import grid.Grid;

import piece.Piece;

/**
 * A layout of piece types by cell, as a setup builds it; null marks an empty cell.
 */
public class PieceGrid extends Grid<Piece> {

    public PieceGrid(Dimension dimension) {
        super(dimension);
    }
}
