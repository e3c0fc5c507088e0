/*
 * Wraps one Palettes instance, fixed at construction, that the board's colours are read from.
 */
package board;

import palette.Palettes;

/**
 * The palette that the board's colours come from.
 */
public final class BoardPalette {

    public final Palettes palette;

    public BoardPalette(Palettes palette) {
        this.palette = palette;
    }
}
