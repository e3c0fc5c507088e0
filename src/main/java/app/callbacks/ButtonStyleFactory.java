/*
 * Returns the same ImageButtonStyle object on every get(), so all callers share one instance and a
 * change made through one is seen by the rest.
 */
package app.callbacks;

import app.functional.ValueProvider;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

/**
 * Supplies an icon button's own style (kind 12), for the button and for its restyling.
 */
public final class ButtonStyleFactory implements ValueProvider {
    public final ImageButton.ImageButtonStyle style;
    public final int kind;

    public ButtonStyleFactory(ImageButton.ImageButtonStyle style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.style;
    }
}
