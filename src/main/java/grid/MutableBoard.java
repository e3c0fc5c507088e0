/*
 * The dimension tells a setup which cells exist, and clear and put are its only writes.
 */
package grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import piece.Piece;

/**
 * A board that a setup can clear and fill.
 */
public interface MutableBoard<T> {
    Dimension getDimension();

    /** Empties every cell. */
    void clear();

    /** Places a new piece instance of the given type on the cell. */
    void put(Cell cell, Piece piece);
}
