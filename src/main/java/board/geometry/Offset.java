/*
 * Holds a row/column displacement with value equality. Every offset whose coordinates both lie in
 * -50..50 is built once, at class load, into a 101 by 101 table. of() returns the shared table
 * entry when the coordinates are in range and a new instance otherwise, so offsets must be
 * compared with equals, not ==.
 */
package board.geometry;

import app.text.ToStringHelper;

import java.util.Arrays;

public final class Offset {
    public static final Offset[][] OFFSETS = new Offset[101][101];

    static {
        for (int i = -50; i <= 50; ++i) {
            for (int j = -50; j <= 50; ++j) {
                // Shifting by 50 maps coordinate -50 to slot 0 and coordinate 50 to slot 100.
                Offset[] row = OFFSETS[i + 50];
                row[j + 50] = new Offset(i, j);
            }
        }
    }

    public final int row;
    public final int column;

    public Offset(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Offset of(int rowDiff, int colDiff) {
        // Either flag is true when a coordinate falls outside the cached range. For example, of(3,
        // -2) returns OFFSETS[53][48], while of(51, 0) allocates a new Offset.
        boolean lowerBoundOk = rowDiff < -50 || colDiff < -50;
        boolean upperBoundOk = rowDiff > 50 || colDiff > 50;
        if (lowerBoundOk || upperBoundOk) {
            return new Offset(rowDiff, colDiff);
        }
        return OFFSETS[rowDiff + 50][colDiff + 50];
    }

    public boolean equals(Object object) {
        boolean equal;
        if (this == object) {
            return true;
        }

        boolean b = object != null;
        if (!b) return false;
        boolean c = object.getClass() == Offset.class;
        if (!c) return false;

        Offset offset = (Offset) object;
        // Here the flag means "differs", so the method returns true only when both row and column
        // match.
        equal = row != offset.row;
        if (!equal) {
            equal = column != offset.column;
            if (!equal) return true;
        }

        return false;
    }

    public int hashCode() {
        // Hashes both coordinates, so offsets that are equal but are separate instances land in
        // the same bucket.
        return Arrays.hashCode(new Object[]{ row, column });
    }

    public String toString() {
        ToStringHelper helper = ToStringHelper.of(this);
        helper.add("dRow", row);
        helper.add("dColumn", column);
        return helper.toString();
    }
}
