/*
 * Holds constant colors for the board's widgets.
 */
package palette;

import app.palette.Palette;

/**
 * ARGB colors of the board's widgets.
 */
public final class BoardColorConstants {
    /** Dark text. */
    public static final int TEXT = Palette.CONTRAST_LIGHT;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private BoardColorConstants() {
    }
}
