/*
 * Turns a cell into one int index for a board of the given size, through util.Hashing.indexOf.
 */
package cells;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * The row-major index of a cell.
 */
public final class CellIndexer {

    private CellIndexer() {
    }

    public static int toIndex(Cell cell, Dimension dimension) {
        return util.Hashing.indexOf(cell, dimension);
    }
}
