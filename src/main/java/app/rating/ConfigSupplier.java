/*
 * Supplies a theme color or the factory's button style on each get call, selected by the mode
 * given at construction. Values are looked up afresh on every call rather than cached.
 */
package app.rating;

import graphics.ColorConversions;
import app.functional.ValueProvider;

public final class ConfigSupplier implements ValueProvider {

    public final int mode;
    public final WidgetFactory owner;

    public ConfigSupplier(WidgetFactory ownerInstance, int i) {
        this.mode = i;
        this.owner = ownerInstance;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                WidgetFactory factoryInstance = this.owner;
                return factoryInstance.config.theme.twoToneScheme().primaryColor();
            }
            case 1: {
                WidgetFactory widgetInstance = this.owner;
                // Same derivation as modes 1 and 3 of SizeSupplier.
                return ColorConversions.adjust(widgetInstance.config.theme.twoToneScheme().secondaryColor(), 10.0f);
            }
            // Every mode other than 0 and 1 returns buttonStyle.
            default: {
                WidgetFactory widget = this.owner;
                return widget.buttonStyle;
            }
        }
    }
}
