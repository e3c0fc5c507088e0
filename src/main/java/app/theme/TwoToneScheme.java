/*
 * A pair of int colors, with fixed implementations in TwoToneSchemes.
 */
package app.theme;

public interface TwoToneScheme {
    int primaryColor();

    int secondaryColor();
}
