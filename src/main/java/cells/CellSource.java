/*
 * One mapping, mapCell, serves both directions between board and view cells; an implementer writes
 * only mapCell, and both CoordinateMapper methods call it.
 */
package cells;

import com.rensalix.serializable.tile.Cell;

import coords.CoordinateMapper;

import com.rensalix.serializable.tile.Dimension;

/**
 * Maps a board cell to the cell where the view shows it. The mapping turns the board by half a
 * turn or not at all, so it also maps a view cell back to the board.
 */
public interface CellSource extends CoordinateMapper<Cell, Dimension> {

    /**
     * Must undo itself, since toBoardCell applies it again to reverse toViewCell.
     */
    Cell mapCell(Cell cell);

    @Override
    default Cell toViewCell(Cell cell) {
        return mapCell(cell);
    }

    @Override
    default Cell toBoardCell(Cell cell) {
        return mapCell(cell);
    }
}
