/*
 * Names the palettes; BOARD is the only constant.
 */
package palette;

/**
 * The named palettes; the board's palette is built from BOARD.
 */
public enum Palettes {
    BOARD
}
