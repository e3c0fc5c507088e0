/*
 * Translates cells in both directions between board coordinates and view coordinates.
 */
package mapping;

import com.rensalix.serializable.tile.Cell;

/**
 * Converts between board cells and the cells of the (possibly flipped) view.
 */
public interface Mapper {
    Cell toViewCell(Cell boardCell);

    Cell toBoardCell(Cell viewCell);
}
