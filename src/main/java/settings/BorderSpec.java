/*
 * Describes the board border. enabled turns it on; textured chooses a frame over a coloured line.
 * The constructor takes textured last, unlike the field order, so check the argument order at call
 * sites.
 */
package settings;

/**
 * The border around the board: none, a textured frame, or a rounded line of a colour.
 */
public final class BorderSpec {

    public final boolean enabled;

    public final boolean textured;

    public final int size;

    public final float thickness;

    public final int colorCode;

    public BorderSpec(boolean enabled, int size, float thickness, int colorCode, boolean textured) {
        this.enabled = enabled;
        this.textured = textured;
        this.size = size;
        this.thickness = thickness;
        this.colorCode = colorCode;
    }
}
