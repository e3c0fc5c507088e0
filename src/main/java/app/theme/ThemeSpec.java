/*
 * One color part of each kind, supplied by the fixed presets in Themes.
 */
package app.theme;

import app.style.ColorSet;

public interface ThemeSpec {
    SquareColors squareScheme();

    ColorPair lightPalette();

    ColorPair darkPalette();

    TwoToneScheme twoToneScheme();

    AccentColor accentScheme();

    ColorSet layout();

    ColorPair highlightPalette();
}
