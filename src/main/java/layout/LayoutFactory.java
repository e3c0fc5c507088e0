/*
 * Divides the size among the cells plus the fraction, so the grid and its margins fill it exactly.
 * For example, 900 wide with 8 columns and fraction 1 gives cells 100 wide and 50 free on each
 * side.
 */
package layout;

import board.geometry.DimensionFraction;
import com.rensalix.serializable.tile.Dimension;
import geom.Bounds;

/**
 * Lays out a board's cells in the given size, with the fraction of a cell as margin.
 */
public class LayoutFactory {

    public CellLayout create(Dimension dimension, DimensionFraction fraction, Bounds size) {
        return new GridLayout(fraction, new Bounds(
            size.width / (dimension.getNumberOfColumns() + fraction.numberOfColumns),
            size.height / (dimension.getNumberOfRows() + fraction.numberOfRows)));
    }
}
