/*
 * Four stateless AccentColor instances, each returning one Palette constant. accentB and accentD
 * return the same constant but are separate objects.
 */
package app.theme;

import app.palette.Palette;

public class AccentSchemes {
    public static final AccentColor accentA = new AccentColor() {
        @Override
        public int color() { return Palette.ALT_DARK; }
    };

    public static final AccentColor accentB = new AccentColor() {
        @Override
        public int color() { return Palette.BASE_LIGHT; }
    };

    public static final AccentColor accentC = new AccentColor() {
        @Override
        public int color() { return Palette.ALT_LIGHT; }
    };

    public static final AccentColor accentD = new AccentColor() {
        @Override
        public int color() { return Palette.BASE_LIGHT; }
    };
}
