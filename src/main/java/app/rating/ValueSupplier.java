package app.rating;

import app.functional.ValueProvider;

/**
 * Returns one of two style fields of a WidgetFactory, read fresh on each get call. Mode 0 gives
 * buttonStyle and every other mode gives smallStyle.
 */
public final class ValueSupplier implements ValueProvider {
    public final int mode;
    public final WidgetFactory presenter;

    public ValueSupplier(WidgetFactory presenter, int i) {
        this.mode = i;
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                WidgetFactory widget = this.presenter;
                return widget.buttonStyle;
            }
            default: {
                WidgetFactory widget = this.presenter;
                return widget.smallStyle;
            }
        }
    }
}
