/*
 * Multiplies the font's current scale instead of setting it, so calls compound: scaling by 2 and
 * then by 0.5 restores the start.
 */
package graphics;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Font helpers.
 */
public final class FontUtils {

    private FontUtils() {
    }

    /**
     * Scales the font's glyphs by the factor (1 keeps their size).
     */
    public static void scaleFont(BitmapFont font, float scale) {
        font.getData().setScale(font.getScaleX() * scale, font.getScaleY() * scale);
    }
}
