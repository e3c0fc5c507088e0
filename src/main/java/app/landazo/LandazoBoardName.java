/*
 * Builds a board's name from the dimension it was constructed with, rows first and then columns.
 */
package app.landazo;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import sources.BoardNameSource;

/**
 * Landazo has one board; its name is its size, rows by columns (as "8x8").
 */
public final class LandazoBoardName implements BoardNameSource<Cell> {
    public final Dimension dimension;

    public LandazoBoardName(Dimension dimension) {
        this.dimension = dimension;
    }

    @Override
    public String getBoardName() {
        // String concatenation joins the two sizes around an x, so 8 rows and 10 columns give
        // 8x10.
        return dimension.numberOfRows + "x" + dimension.numberOfColumns;
    }
}
