package app.rating;

import graphics.ColorConversions;
import app.functional.ValueProvider;

/**
 * Supplies theme-derived colors or the factory's secondaryColor field on each get call, picked by
 * the mode fixed at construction. Despite the name, every mode returns a color value, not a size.
 */
public final class SizeSupplier implements ValueProvider {

    public final int mode;
    public final WidgetFactory owner;

    public SizeSupplier(WidgetFactory ownerInstance, int i) {
        this.mode = i;
        this.owner = ownerInstance;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                WidgetFactory widget = this.owner;
                return widget.config.theme.accentScheme().color();
            }
            case 1: {
                WidgetFactory widget = this.owner;
                // Modes 1 and 3 return the same adjusted secondary color.
                return ColorConversions.adjust(widget.config.theme.twoToneScheme().secondaryColor(), 10.0f);
            }
            case 2: {
                WidgetFactory widget = this.owner;
                return widget.secondaryColor;
            }
            // Reached for mode 3 and every other mode not listed.
            default: {
                WidgetFactory widget = this.owner;
                return ColorConversions.adjust(widget.config.theme.twoToneScheme().secondaryColor(), 10.0f);
            }
        }
    }
}
