/*
 * Runs one deferred step against a widget held by a wrapper, using a WidgetFactory as the target.
 * Mode 0 adds a text button to the factory and mode 1 applies the factory's themed layout to a
 * dialog. Any other mode adds an image button. Each step is skipped when the wrapper's referent is
 * null.
 */
package app.rating;

import java.util.Objects;

import app.consent.TaggedHolder;
import app.di2.Wrapper;
import app.ui.FadeImageButton;
import app.ui.FadeTextButton;
import app.ui.FadeDialog;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final WidgetFactory presenter;
    public final Wrapper result;

    public CallbackRunnable(WidgetFactory presenter, Wrapper result, int i) {
        this.mode = i;
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                WidgetFactory buttonPresenter = this.presenter;
                Wrapper buttonResult = this.result;
                // Checked before the referent is read, so a null presenter throws
                // NullPointerException even when the widget is already gone.
                Objects.requireNonNull(buttonPresenter);
                FadeTextButton textButton = (FadeTextButton) ((TaggedHolder) buttonResult).getReferent();
                if (textButton != null) {
                    buttonPresenter.addActor(textButton);
                    return;
                }
                return;
            }
            case 1: {
                WidgetFactory styleEngine = this.presenter;
                Wrapper styleResult = this.result;
                Objects.requireNonNull(styleEngine);
                FadeDialog widget = (FadeDialog) ((TaggedHolder) styleResult).getReferent();
                if (widget != null) {
                    // The layout is read from the presenter's config theme when this runs, not
                    // when the runnable was built.
                    widget.applyLayout(styleEngine.config.theme.layout());
                    return;
                }
                return;
            }
            // Reached for every mode other than 0 and 1, so the referent must then be a
            // FadeImageButton or the cast throws.
            default: {
                WidgetFactory presenterInstance = this.presenter;
                Wrapper resultInstance = this.result;
                Objects.requireNonNull(presenterInstance);
                FadeImageButton imageButton = (FadeImageButton) ((TaggedHolder) resultInstance).getReferent();
                if (imageButton != null) {
                    presenterInstance.addActor(imageButton);
                    return;
                }
                return;
            }
        }
    }
}
