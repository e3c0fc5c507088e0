/*
 * A value type for a row and column pair, compared by both numbers, with a step method that moves
 * it by a direction's delta.
 */
package com.rensalix.serializable.tile;

import board.geometry.Direction;

/**
 * An immutable board cell. Rows grow upward and columns grow rightward; a cell may lie off the
 * board, so that steps can be chained before the result is checked with Dimension.isValid.
 */
public final class Cell implements Coordinate {

    public final int row;
    public final int column;

    public Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /**
     * The neighbouring cell one step in the direction, whether on the board or not.
     */
    public Cell apply(Direction direction) {
        // Adds the delta to each part, e.g. (2,3) with delta (1,-1) gives (3,2).
        return new Cell(row + direction.delta.row, column + direction.delta.column);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so only another Cell can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Cell that = (Cell) o;
        return row == that.row && column == that.column;
    }

    @Override
    public int hashCode() {
        // Different cells can share a hash, e.g. (0,31) and (1,0) both give 31, and still compare
        // unequal.
        return 31 * row + column;
    }

    @Override
    public String toString() {
        return "Cell{row=" + row + ", column=" + column + '}';
    }
}
