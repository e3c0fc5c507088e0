/*
 * Adapts a Runnable to a scene2d click listener.
 */
package listeners;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Runs the button's press action when the button is clicked.
 */
public final class TapListener extends ClickListener {
    public final Runnable action;

    public TapListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Runs on every click the listener reports, with no debouncing, so two quick clicks run
        // the action twice.
        this.action.run();
    }
}
