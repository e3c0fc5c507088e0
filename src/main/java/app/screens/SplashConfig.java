/*
 * Immutable splash settings; the libGDX Color is stored by reference, so changing that object
 * afterwards alters the background this config reports.
 */
package app.screens;

import com.badlogic.gdx.graphics.Color;

/**
 * The splash screen's settings: whether it shows, its image, its background colour and how many
 * seconds it stays.
 */
public final class SplashConfig {
    public final boolean enabled;
    public final String imagePath;
    public final Color background;
    public final float delay;

    public SplashConfig(boolean enabled, String imagePath, Color background, float delay) {
        this.enabled = enabled;
        this.imagePath = imagePath;
        this.background = background;
        this.delay = delay;
    }
}
