/*
 * Static helpers for unpacking colours and for row-major cell indexing; colorOf is an alias of
 * toColor.
 */
package util;

import com.badlogic.gdx.graphics.Color;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Turns packed ARGB ints into libGDX colors, and cells into row-major tile indexes.
 */
public final class Hashing {

    private Hashing() {
    }

    public static Color toColor(int argb) {
        Color color = new Color();
        Color.argb8888ToColor(color, argb);
        return color;
    }

    public static Color colorOf(int argb) {
        return toColor(argb);
    }

    public static int indexOf(Cell cell, Dimension dimension) {
        // E.g. row 2, column 3 on an 8-column board gives 2*8+3 = 19.
        return cell.row * dimension.numberOfColumns + cell.column;
    }
}
