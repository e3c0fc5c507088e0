/*
 * Applies a button style and a tint color to a button held by a wrapper when run. Both values are
 * read from their providers at run time, so changes made to their sources after construction are
 * picked up. The mode fixed at construction picks whether the held object is treated as a text
 * button or an image button.
 */
package app.rating;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import app.consent.TaggedHolder;
import app.di2.Wrapper;
import app.functional.ValueProvider;
import app.ui.FadeImageButton;
import app.ui.FadeTextButton;
import util.Hashing;

public final class ButtonStyler implements Runnable {
    public final ValueProvider style;

    public final Wrapper button;
    public final ValueProvider color;
    public final int mode;

    public ButtonStyler(Wrapper wrapper, ValueProvider styleSource, ValueProvider colorSource, int i) {
        this.mode = i;
        this.button = wrapper;
        this.style = styleSource;
        this.color = colorSource;
    }

    @Override
    public final void run() {
        // Mode 0 styles a text button, any other mode an image button
        switch (this.mode) {
            case 0: {
                Wrapper instance = this.button;
                ValueProvider supplier = this.style;
                ValueProvider colorSupplier = this.color;
                // The wrapper must be a TaggedHolder or the cast throws; a null referent makes the
                // run a silent no-op.
                FadeTextButton textButton = (FadeTextButton) ((TaggedHolder) instance).getReferent();
                if (textButton != null) {
                    // The style provider must yield a Button.ButtonStyle and the color provider an
                    // Integer, which Hashing.toColor turns into the color set on the button; any
                    // other type fails its cast with ClassCastException.
                    textButton.setStyle((Button.ButtonStyle) supplier.get());
                    textButton.setColor(Hashing.toColor((Integer) colorSupplier.get()));
                    return;
                }
                return;
            }
            default: {
                Wrapper wrapperInstance = this.button;
                ValueProvider styleSupplier = this.style;
                ValueProvider colorInstance = this.color;
                // Every nonzero mode lands here, so for mode 1 or 3 alike the referent must be a
                // FadeImageButton.
                FadeImageButton button = (FadeImageButton) ((TaggedHolder) wrapperInstance).getReferent();
                if (button != null) {
                    button.setStyle((Button.ButtonStyle) styleSupplier.get());
                    button.setColor(Hashing.toColor((Integer) colorInstance.get()));
                    return;
                }
                return;
            }
        }
    }
}
