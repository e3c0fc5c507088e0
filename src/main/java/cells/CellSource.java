package cells;

import com.rensalix.serializable.tile.Cell;

/**
 * Maps a board cell to the cell where the view shows it.
 */
public interface CellSource {

    Cell mapCell(Cell cell);
}
