/*
 * Supplies a value taken from a WidgetFactory on each get call, chosen by the mode given at
 * construction. Modes 1 and 2 derive colors from the current theme, and the other modes return one
 * of the factory's style fields.
 */
package app.rating;

import graphics.ColorConversions;
import app.functional.ValueProvider;

public final class ColorSupplier implements ValueProvider {

    public final int mode;
    public final WidgetFactory owner;

    public ColorSupplier(WidgetFactory ownerInstance, int i) {
        this.mode = i;
        this.owner = ownerInstance;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                WidgetFactory presenter = this.owner;
                return presenter.overStyle;
            }
            case 1: {
                WidgetFactory presenter = this.owner;
                return presenter.config.theme.twoToneScheme().primaryColor();
            }
            case 2: {
                WidgetFactory presenter = this.owner;
                // Adjusted by 30, where the other suppliers in this package use 10.
                return ColorConversions.adjust(presenter.config.theme.highlightPalette().color, 30.0f);
            }
            // Any mode other than 0, 1 or 2, for example 7, returns buttonStyle.
            default: {
                WidgetFactory presenter = this.owner;
                return presenter.buttonStyle;
            }
        }
    }
}
