/*
 * Supplies one colour as a packed ARGB int through color().
 */
package app.theme;

/**
 * One ARGB accent color.
 */
public interface AccentColor {
    int color();
}
