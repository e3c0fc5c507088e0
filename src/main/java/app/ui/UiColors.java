/*
 * Holds UI colour constants; COLOR refers to libGDX's shared Color.WHITE object.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the UI.
 */
public final class UiColors {
    /** The base colour of text and buttons. */
    public static final Color COLOR = Color.WHITE;

    private UiColors() {
    }
}
