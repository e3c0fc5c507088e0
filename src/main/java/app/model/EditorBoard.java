/*
 * Wraps an ArrayGrid and edits it cell by cell, turning piece type ids into pieces made by the
 * grid's factory and reading pieces back as ids. The Coordinate-taking editor methods cast to
 * Cell, so they accept only Cell instances. The grid-interface overrides forward to the same grid,
 * so an edit made through either path is seen by both.
 */
package app.model;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import entity.Identified;
import grid.ArrayBoard;
import grid.ArrayGrid;
import grid.MutableGrid;
import piece.Piece;
import settings.BoardState;

/**
 * The board of the editor: the setup's grid, edited one cell at a time by piece type id, and shown
 * by the editor's board view as a board state.
 */
public final class EditorBoard<T extends Identified> implements MutableGrid<T>, BoardState<T, Cell, Dimension> {
    public final ArrayGrid<T> grid;

    public EditorBoard(ArrayGrid<T> grid) {
        this.grid = grid;
    }

    /** Every cell of the board can be edited. */
    public boolean isEditable(Coordinate cell) {
        // A Coordinate that is not a Cell makes this cast throw ClassCastException.
        Cell c = (Cell) cell;
        Dimension dimension = grid.getDimension();
        // Bounds are zero-based and exclusive at the top: on an 8 by 8 board, rows and columns 0
        // to 7 pass and 8 fails, as does any negative value.
        return c.getRow() >= 0 && c.getRow() < dimension.getNumberOfRows()
                && c.getColumn() >= 0 && c.getColumn() < dimension.getNumberOfColumns();
    }

    public boolean hasPiece(Coordinate cell) {
        // A cell counts as occupied when its stored index differs from the ArrayBoard.EMPTY
        // marker.
        return grid.getIndex((Cell) cell) != ArrayBoard.EMPTY;
    }

    /** The type id of the piece on the cell, or null when it is empty. */
    public Integer getPiece(Coordinate cell) {
        T piece = grid.get((Cell) cell);
        // Null stands for an empty cell, which is why the return type is Integer rather than int.
        return piece == null ? null : piece.getId();
    }

    /** Puts a new piece of the given type on the cell. */
    public void placePiece(Coordinate cell, Integer typeId) {
        // The factory builds a piece from the type id, and the result is cast to Piece for put; a
        // factory result that is not a Piece throws here.
        grid.put((Cell) cell, (Piece) grid.factory.create(typeId));
    }

    /** Changes the type of the piece on the cell, or places one on an empty cell. */
    public void replacePiece(Coordinate cell, Integer typeId) {
        // An occupied cell gets its new piece through set, while an empty one goes through
        // placePiece and so through put.
        if (hasPiece(cell)) {
            grid.set((Cell) cell, grid.factory.create(typeId));
        } else {
            placePiece(cell, typeId);
        }
    }

    public void clearPiece(Coordinate cell) {
        // Writing the EMPTY index directly is what makes hasPiece, and so isEmpty, see this cell
        // as free afterwards.
        grid.setIndex((Cell) cell, ArrayBoard.EMPTY);
    }

    @Override
    public void clear() {
        grid.clear();
    }

    @Override
    public Dimension getDimension() {
        return grid.getDimension();
    }

    @Override
    public void put(Cell cell, Piece piece) {
        grid.put(cell, piece);
    }

    @Override
    public boolean isEmpty(Cell cell) {
        // Defined through hasPiece, so it follows the same EMPTY index check.
        return !hasPiece(cell);
    }

    @Override
    public T typeAt(Cell cell) {
        return grid.get(cell);
    }

    @Override
    public int idAt(Cell cell) {
        // Returns the raw stored index, which is ArrayBoard.EMPTY for an empty cell.
        return grid.getIndex(cell);
    }
}
