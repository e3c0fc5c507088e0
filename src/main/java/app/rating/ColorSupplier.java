package app.rating;

import graphics.ColorConversions;
import supply.ValueSource;

/**
 * Mode 0 gives the active style, mode 1 the primary color, mode 2 the highlight adjusted by 30,
 * and any other value the default style.
 */
public final class ColorSupplier implements ValueSource {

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
                return presenter.activeStyle;
            }
            case 1: {
                WidgetFactory presenter = this.owner;
                return presenter.environment.theme.primary().color;
            }
            case 2: {
                WidgetFactory presenter = this.owner;
                return ColorConversions.adjust(presenter.environment.theme.highlight().color, 30.0f);
            }
            default: {
                WidgetFactory presenter = this.owner;
                return presenter.defaultStyle;
            }
        }
    }
}
