/*
 * Each time run is called, the dialog is added through the factory again, but only while the
 * holder still refers to something.
 */
package hooks;

import app.consent.TaggedHolder;
import app.di2.Wrapper;
import app.rating.WidgetFactory;
import app.ui.FadeDialog;

/**
 * Kind 4: when the view is refreshed, a dialog that is still held is placed again, as the buttons
 * are.
 */
public final class WidgetCallbacks implements Runnable {
    public final WidgetFactory factory;
    public final Wrapper holder;
    public final FadeDialog dialog;
    public final int kind;

    public WidgetCallbacks(WidgetFactory factory, Wrapper holder, FadeDialog dialog, int kind) {
        this.factory = factory;
        this.holder = holder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder must be a TaggedHolder or the cast throws; the kind field is not read.
        if (((TaggedHolder) this.holder).getReferent() != null) {
            this.factory.addActor(this.dialog);
        }
    }
}
