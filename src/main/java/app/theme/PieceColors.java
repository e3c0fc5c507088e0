/*
 * Shared ColorPair constants, each built from a light, a main and a dark color in that order. Most
 * take their colors straight from Palette. Two are computed at class load: highlight's main color
 * is GRAY darkened in HSV, and headerColor's light color is parsed from a hex string by libGDX and
 * packed into an int. Themes reads these pairs.
 */
package app.theme;

import com.badlogic.gdx.graphics.Color;

import app.color.ChannelMath;
import graphics.ColorConversions;
import app.palette.Palette;
import app.util.MathUtil;

public final class PieceColors {

    public static final ColorPair woodLight = new ColorPair(Palette.BASE_LIGHT, Palette.BASE_HIGHLIGHT, Palette.BASE_DARK);
    public static final ColorPair woodDark = new ColorPair(Palette.ALT_LIGHT, Palette.ALT_HIGHLIGHT, Palette.ALT_DARK);
    public static final ColorPair blackPieces = new ColorPair(Palette.CONTRAST_LIGHT, Palette.CONTRAST_HIGHLIGHT, Palette.ALT_DARK);
    public static final ColorPair blackPiecesAlt = new ColorPair(Palette.CONTRAST_LIGHT, Palette.CONTRAST_HIGHLIGHT, Palette.ALT_DARK);

    public static final ColorPair highlight = new ColorPair(Palette.GRAY, darken(Palette.GRAY), Palette.ALT_DARK);

    public static final ColorPair backgroundGray = new ColorPair(Palette.GRAY_LIGHT, Palette.GRAY, Palette.ALT_DARK);
    public static final ColorPair borderGray = new ColorPair(Palette.ALT_DARK, Palette.ACCENT, Palette.BASE_DARK);

    public static final ColorPair headerColor = new ColorPair(
            toArgb(Color.valueOf("#CFD0D2")), Palette.ACCENT, Palette.BASE_DARK);
    public static final ColorPair textColor = new ColorPair(Palette.MARKER, Palette.MARKER_HIGHLIGHT, Palette.ALT_DARK);

    // Lowers the HSV brightness of an RGB color by 10%
    private static int darken(int color) {
        // Only the low 24 bits are read, so any alpha in the top byte is dropped and not passed on
        // to hsvToColor.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        int max = Math.max(blue, Math.max(red, green));
        int min = Math.min(blue, Math.min(red, green));
        float hue;
        if (max == min) {
            hue = 0.0F;
        } else {
            float range = max - min;
            float redDistance = (max - red) / range;
            float greenDistance = (max - green) / range;
            float blueDistance = (max - blue) / range;
            // Hue comes out as a fraction of a full turn. For (255, 0, 128) the range is 255 and
            // the distances are 0, 1 and about 0.498. The red branch then gives (0.498 - 1) / 6 ≈
            // -0.084, which the step below wraps to about 0.916.
            hue = (red == max ? blueDistance - greenDistance
                    : green == max ? redDistance + 2.0F - blueDistance
                    : greenDistance + 4.0F - redDistance) / 6.0F;
            if (hue < 0.0F) {
                hue += 1.0F;
            }
        }
        // The max == min test also covers black. There max is 0, and the division would give NaN.
        float saturation = max == min ? 0.0F : (float) (max - min) / max;
        float value = max / 255.0F;
        // The inner clamp leaves -10, so the brightness becomes (-10 + 100) × value / 100 = 0.9 ×
        // value. For example, 0.5 becomes 0.45, which is then clamped to the range 0 to 1.
        return ColorConversions.hsvToColor(hue, saturation,
                MathUtil.clamp((MathUtil.clamp(-10.0F, -100.0F, 100.0F) + 100.0F) * value / 100.0F, 0.0F, 1.0F));
    }

    // Packs the color's channels as ARGB
    private static int toArgb(Color color) {
        // Each float channel is converted by ChannelMath.toByte. The channels are then placed
        // alpha in bits 24 to 31, red in 16 to 23, green in 8 to 15 and blue in 0 to 7.
        int alpha = ChannelMath.toByte(color.a);
        int red = ChannelMath.toByte(color.r);
        int green = ChannelMath.toByte(color.g);
        int blue = ChannelMath.toByte(color.b);
        return blue | (alpha << 24 | red << 16 | green << 8);
    }
}
