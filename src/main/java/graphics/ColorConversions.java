/*
 * Converts packed RGB to HSV, scales the value and packs the result back through hsvToColor. The
 * input alpha is dropped, so every result is opaque.
 */
package graphics;

/**
 * Conversions of packed ARGB colors.
 */
public final class ColorConversions {

    private ColorConversions() {
    }

    /**
     * Changes the HSV brightness of a color by percent (-100 to 100), as an opaque color.
     */
    public static int adjust(int color, float percent) {
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        int max = Math.max(red, Math.max(green, blue));
        int min = Math.min(red, Math.min(green, blue));
        float hue = 0;
        // Gray colors keep hue 0, which also keeps range from being zero in the divisions below.
        if (max != min) {
            float range = max - min;
            float redDistance = (max - red) / range;
            float greenDistance = (max - green) / range;
            float blueDistance = (max - blue) / range;
            // Each distance is how far a channel sits below the maximum, in units of the range.
            // For example, pure green gives (1 + 2 - 1) / 6 = 1/3.
            hue = (red == max ? blueDistance - greenDistance
                    : green == max ? redDistance + 2 - blueDistance
                    : greenDistance + 4 - redDistance) / 6;
            if (hue < 0) {
                hue += 1;
            }
        }
        float saturation = max == 0 ? 0 : (float) (max - min) / max;
        // The factor runs from 0 to 2 and value is capped at 1. So red 0xFF0000 at -50 becomes
        // value 0.5, which is 0xFF800000, while brightening full red changes nothing.
        float factor = (Math.max(-100, Math.min(100, percent)) + 100) / 100;
        float value = Math.max(0, Math.min(1, max / 255f * factor));
        return hsvToColor(hue, saturation, value);
    }

    /**
     * Hue, saturation and value, each 0 to 1, as an opaque ARGB color.
     */
    public static int hsvToColor(float hue, float saturation, float value) {
        float red = value;
        float green = value;
        float blue = value;
        if (saturation != 0) {
            // Wrapping hue into 0 to 1 makes hue 1 land in sector 0, and the default case takes
            // sector 5.
            float sector = (hue - (float) Math.floor(hue)) * 6;
            float fraction = sector - (float) Math.floor(sector);
            float p = value * (1 - saturation);
            float q = value * (1 - saturation * fraction);
            float t = value * (1 - saturation * (1 - fraction));
            switch ((int) sector) {
                case 0: red = value; green = t; blue = p; break;
                case 1: red = q; green = value; blue = p; break;
                case 2: red = p; green = value; blue = t; break;
                case 3: red = p; green = q; blue = value; break;
                case 4: red = t; green = p; blue = value; break;
                default: red = value; green = p; blue = q; break;
            }
        }
        // Nothing is clamped here, so the inputs must stay within 0 to 1. For example, hue 0.5,
        // saturation 1 and value 1 give sector 3 and 0xFF00FFFF.
        return 0xff000000 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
    }
}
