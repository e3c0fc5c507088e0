/*
 * Handles a press of a FadeTextButton or FadeImageButton. It reads the button's enabled flag and
 * posts an event on the factory's global bus. Only an enabled button runs the optional callback.
 */
package actions;

import app.event.GameLifecycleEvent;
import app.event.UiClickEvent;
import app.rating.WidgetFactory;
import app.ui.FadeImageButton;
import app.ui.FadeTextButton;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * A tap on a button built by WidgetFactory: kind 2 is a text button, kind 3 an image button. A
 * button that is switched off reports the click as disabled and does not run its callback.
 */
public final class PressAction implements Runnable {
    public final WidgetFactory factory;
    public final Button button;
    public final Runnable callback;
    public final int kind;

    public PressAction(WidgetFactory factory, Button button, Runnable callback, int kind) {
        this.factory = factory;
        this.button = button;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 2 casts to FadeTextButton and every other kind casts to FadeImageButton, so the
        // button's class must match kind.
        boolean enabled = this.kind == 2 ? ((FadeTextButton) this.button).enabled
                : ((FadeImageButton) this.button).enabled;
        if (!enabled) {
            // the default code of GameLifecycleEvent is UI_CLICK_DISABLED
            this.factory.globalEvents.dispatch(new GameLifecycleEvent(-1));
            return;
        }
        // The click event is posted before the callback runs; with a null callback the press only
        // posts.
        this.factory.globalEvents.dispatch(new UiClickEvent());
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
