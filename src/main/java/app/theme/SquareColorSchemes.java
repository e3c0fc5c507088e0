/*
 * Three stateless SquareColors instances that return fixed Palette constants. defaultScheme and
 * altScheme return the same three values but are separate objects, so editing one leaves the other
 * unchanged. highlightScheme differs from them only in darkColor.
 */
package app.theme;

import app.palette.Palette;

public final class SquareColorSchemes {

    public static final SquareColors defaultScheme = new SquareColors() {

        @Override
        public int lightColor() {
            return Palette.ALT_LIGHT;
        }

        @Override
        public int darkColor() {
            return Palette.ALT_DARK;
        }

        @Override
        public int markerColor() {
            return Palette.MARKER;
        }
    };

    /**
     * Returned by greenTheme and redTheme, while defaultScheme serves classic, dark, blue and
     * sand.
     */
    public static final SquareColors altScheme = new SquareColors() {
        @Override
        public int lightColor() {
            return Palette.ALT_LIGHT;


        }

        @Override
        public int darkColor() {
            return Palette.ALT_DARK;
        }

        @Override
        public int markerColor() {
            return Palette.MARKER;
        }
    };

    /**
     * Returned by purpleTheme and grayTheme. Its dark color is BASE_LIGHT rather than ALT_DARK.
     */
    public static final SquareColors highlightScheme = new SquareColors() {
        @Override
        public int lightColor() {
            return Palette.ALT_LIGHT;
        }

        @Override
        public int darkColor() {
            return Palette.BASE_LIGHT;
        }

        @Override
        public int markerColor() {
            return Palette.MARKER;
        }
    };


}
