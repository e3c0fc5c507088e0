/*
 * Each constant holds a side length; toDimension makes a square board from it, e.g. DIMENSION_9
 * gives 9 rows by 9 columns.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/**
 * The board sizes offered for Lines (square boards).
 */
public enum LinesDimension {
    DIMENSION_8(8),
    DIMENSION_9(9),
    DIMENSION_10(10),
    DIMENSION_11(11),
    DIMENSION_12(12);

    public final int size;

    LinesDimension(int size) {
        this.size = size;
    }

    public Dimension toDimension() {
        return Dimension.of(size, size);
    }
}
