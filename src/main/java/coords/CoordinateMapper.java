package coords;

import com.rensalix.serializable.tile.Cell;

/**
 * Maps cells between the game's board and the view (which may show it turned).
 */
public interface CoordinateMapper<COORD, DIM> {

    Cell toViewCell(Cell cell);

    Cell toBoardCell(Cell cell);
}
