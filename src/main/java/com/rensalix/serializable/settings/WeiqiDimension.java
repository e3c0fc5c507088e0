/*
 * Lists the square board sizes and converts between a constant and a Dimension in both directions.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/**
 * The board sizes offered for Weiqi (square boards).
 */
public enum WeiqiDimension {
    DIMENSION_4(4),
    DIMENSION_5(5),
    DIMENSION_7(7),
    DIMENSION_9(9),
    DIMENSION_13(13),
    DIMENSION_15(15),
    DIMENSION_19(19);

    public final int size;

    WeiqiDimension(int size) {
        this.size = size;
    }

    public Dimension toDimension() {
        return Dimension.of(size, size);
    }

    /** The size of the given board, or null when it is not one of these. */
    public static WeiqiDimension fromDimension(Dimension dimension) {
        // Walks the constants in order and compares with Dimension.equals, so a 9 by 9 board finds
        // DIMENSION_9, while 9 by 10 or null finds none and gives null.
        for (WeiqiDimension value : values()) {
            if (value.toDimension().equals(dimension)) {
                return value;
            }
        }
        return null;
    }
}
