/*
 * Keeps a list with one slot per cell, filled with nulls at the start so that put can use set and
 * the size never changes. Cells map to slots in row-major order: with 3 columns, row 1 column 2 is
 * slot 5.
 */
package grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

/**
 * One value per cell of a board (such as the image drawn there), null where there is none.
 */
public class Grid<T> {

    public final Dimension dimension;

    /** The value of each cell, by row-major index. */
    public final List<T> cells;

    public Grid(Dimension dimension) {
        this.dimension = dimension;
        this.cells = new ArrayList<>(dimension.getSize());
        for (int i = 0; i < dimension.getSize(); i++) {
            this.cells.add(null);
        }
    }

    public T get(Cell cell) {
        return cells.get(indexOf(cell));
    }

    public void put(Cell cell, T value) {
        cells.set(indexOf(cell), value);
    }

    private int indexOf(Cell cell) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
