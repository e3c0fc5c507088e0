/*
 * Three int color getters, implemented by the constant instances in SquareColorSchemes.
 */
package app.theme;

public interface SquareColors {
    int lightColor();

    int darkColor();

    int markerColor();
}
