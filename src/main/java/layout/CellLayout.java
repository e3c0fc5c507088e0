/*
 * Holds the two inputs a cell layout needs, fixed at construction; GridLayout turns them into
 * positions.
 */
package layout;

import board.geometry.DimensionFraction;
import geom.Bounds;

/**
 * Where a board's cells lie: the size of one cell and the fraction of a cell that the grid is
 * shifted by.
 */
public abstract class CellLayout {
    public final DimensionFraction fraction;

    public final Bounds cellSize;

    protected CellLayout(DimensionFraction fraction, Bounds cellSize) {
        this.fraction = fraction;
        this.cellSize = cellSize;
    }
}
