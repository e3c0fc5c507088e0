/*
 * Each constant holds a side length; toDimension makes a square board from it, e.g. DIMENSION_8
 * gives 8 by 8.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/**
 * The board sizes offered for Reversi (square boards).
 */
public enum ReversiDimension {
    DIMENSION_6(6),
    DIMENSION_8(8),
    DIMENSION_10(10);

    public final int size;

    ReversiDimension(int size) {
        this.size = size;
    }

    public Dimension toDimension() {
        return Dimension.of(size, size);
    }
}
