/*
 * Three shared ColorSet constants built once at class load. Themes returns layoutA in five themes,
 * layoutB in greenTheme and redTheme, and layoutC in grayTheme.
 */
package app.theme;

import app.palette.Palette;
import app.style.ColorSet;

public class BoardLayouts {
    public static final ColorSet layoutA = new ColorSet(Palette.ALT_DARK, Palette.BASE_DARK, Palette.ACCENT);

    public static final ColorSet layoutB = new ColorSet(Palette.ALT_LIGHT, Palette.CONTRAST_HIGHLIGHT, Palette.ALT_HIGHLIGHT);

    public static final ColorSet layoutC = new ColorSet(Palette.BASE_LIGHT, Palette.SECONDARY_ACCENT, Palette.BASE_HIGHLIGHT);
}
