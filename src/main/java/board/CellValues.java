/*
 * Maps a cell of a board of the given dimension to the integer frame value drawn there.
 */
package board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * The frame value of each cell of a board of a given size.
 */
public interface CellValues {

    int valueAt(Cell cell, Dimension dimension);
}
