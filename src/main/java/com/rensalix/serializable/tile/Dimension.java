/*
 * A board size with row and column counts, a bounds check for cells, and iteration over every
 * cell. equals and hashCode compare both counts, so a Dimension can be a map key or be matched
 * against the size enums' constants.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The size of a rectangular board. Iterating gives every cell row by row from row 0, each row from
 * column 0; that order is the row-major index order (row * columns + column).
 */
public final class Dimension implements DimensionType<Cell>, Iterable<Cell> {

    public final int numberOfRows;
    public final int numberOfColumns;

    public Dimension(int numberOfRows, int numberOfColumns) {
        this.numberOfRows = numberOfRows;
        this.numberOfColumns = numberOfColumns;
    }

    public static Dimension of(int numberOfRows, int numberOfColumns) {
        return new Dimension(numberOfRows, numberOfColumns);
    }

    public int getNumberOfRows() {
        return numberOfRows;
    }

    public int getNumberOfColumns() {
        return numberOfColumns;
    }

    /** The number of cells. */
    public int getSize() {
        // A plain int product, e.g. 19 by 19 gives 361.
        return numberOfRows * numberOfColumns;
    }

    public boolean isValid(Cell cell) {
        // Row and column must each be from zero up to one less than their count, so on 8 by 8 the
        // cell (8,0) is off the board.
        return cell.getRow() >= 0 && cell.getRow() < numberOfRows
                && cell.getColumn() >= 0 && cell.getColumn() < numberOfColumns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            // Each iterator keeps its own count, so several can run over one board at once.
            int index = 0;

            @Override
            public boolean hasNext() {
                // Calls getSize each time, so a board with zero rows or zero columns yields no
                // cells.
                return index < getSize();
            }

            @Override
            public Cell next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The row is the index divided by the column count and the column is the
                // remainder; with 3 columns, index 7 gives row 2, column 1.
                Cell cell = Cell.of(index / numberOfColumns, index % numberOfColumns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Dimension that = (Dimension) o;
        // Both counts must match, so 8 by 9 and 9 by 8 are not equal.
        return numberOfRows == that.numberOfRows && numberOfColumns == that.numberOfColumns;
    }

    @Override
    public int hashCode() {
        return 31 * numberOfRows + numberOfColumns;
    }

    @Override
    public String toString() {
        return "Dimension{" + numberOfRows + "x" + numberOfColumns + '}';
    }
}
