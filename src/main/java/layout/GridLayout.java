/*
 * Places each cell by adding half the fraction to its column and row and then scaling by the cell
 * size.
 */
package layout;

import board.geometry.DimensionFraction;
import com.rensalix.serializable.tile.Cell;
import geom.Bounds;

/**
 * Cells of equal size in rows and columns, row 0 at the bottom, with half the fraction of a cell
 * left free on each side.
 */
public class GridLayout extends CellLayout {

    public GridLayout(DimensionFraction fraction, Bounds cellSize) {
        super(fraction, cellSize);
    }

    /**
     * The lower-left corner of the cell.
     */
    public Point positionOf(Cell cell) {
        // For example, a fraction of 1 by 1 and cells of 100 by 100 put row 2, column 3 at (350,
        // 250).
        return new Point(
            (fraction.numberOfColumns / 2f + cell.getColumn()) * cellSize.width,
            (fraction.numberOfRows / 2f + cell.getRow()) * cellSize.height);
    }
}
