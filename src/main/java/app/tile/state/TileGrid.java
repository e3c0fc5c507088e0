/*
 * Stores one int per cell of a grid whose cell count comes from its Dimension at construction. A
 * grid can be copied when created, overwritten cell by cell from another grid, or filled with one
 * value. It is compared and hashed by its dimension plus its cell contents.
 */
package app.tile.state;

import common.Equality;

import androidx.lifecycle.n_2;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

public final class TileGrid {
    public final int[] cells;
    public final Dimension dimension;

    public TileGrid(Dimension dimension) {
        this.dimension = dimension;
        this.cells = new int[dimension.getSize()];
    }

    public TileGrid(TileGrid tileGrid) {
        this.dimension = tileGrid.dimension;
        int[] sourceCells = tileGrid.cells;
        // Copies the array so the new grid's cells change independently of the source's, while the
        // Dimension object is shared.
        this.cells = Arrays.copyOf(sourceCells, sourceCells.length);
    }

    /**
     * Overwrites each cell with the source cell at the same index. The loop runs to this grid's
     * length, so the source needs at least that many cells.
     */
    public void copyFrom(TileGrid tileGrid) {
        n_2.s(this.dimension.equals(tileGrid.dimension));
        int i = 0;
        while (true) {
            int[] cells = this.cells;
            if (i >= cells.length) {
                return;
            }
            cells[i] = tileGrid.cells[i];
            i++;
        }
    }

    public void fill(int i) {
        int size = this.dimension.getSize();
        // The bound comes from the dimension, which matched the array length when the array was
        // allocated.
        for (int index = 0; index < size; index++) {
            this.cells[index] = i;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TileGrid.class != obj.getClass()) {
            return false;
        }
        TileGrid tileGrid = (TileGrid) obj;
        return Equality.equal(this.dimension, tileGrid.dimension) && Arrays.equals(this.cells, tileGrid.cells);
    }

    @Override
    public int hashCode() {
        // Hashes the cells' contents, as equals compares them.
        return Arrays.hashCode(new Object[]{this.dimension, Arrays.hashCode(this.cells)});
    }
}
