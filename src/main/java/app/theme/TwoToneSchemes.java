/*
 * Three stateless TwoToneScheme instances, each returning a fixed pair of Palette constants.
 * Themes uses classicTwoTone for purpleTheme and grayTheme, and modernTwoTone for classic, dark,
 * blue and sand.
 */
package app.theme;

import app.palette.Palette;

public class TwoToneSchemes {
    public static final TwoToneScheme classicTwoTone = new TwoToneScheme() {
        @Override
        public int primaryColor() { return Palette.BASE_HIGHLIGHT; }

        @Override
        public int secondaryColor() { return Palette.BASE_LIGHT; }
    };

    public static final TwoToneScheme modernTwoTone = new TwoToneScheme() {
        @Override
        public int primaryColor() { return Palette.ACCENT; }

        @Override
        public int secondaryColor() { return Palette.ALT_DARK; }
    };

    /**
     * Returned by greenTheme and redTheme. Its secondary color, ALT_LIGHT, is also woodDark's
     * light color.
     */
    public static final TwoToneScheme minimalTwoTone = new TwoToneScheme() {
        @Override
        public int primaryColor() { return Palette.ALT_HIGHLIGHT; }

        @Override
        public int secondaryColor() { return Palette.ALT_LIGHT; }
    };
}
