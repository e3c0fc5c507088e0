/*
 * Adapts a Runnable to scene2d clicks: clicked runs it on every completed click and ignores the
 * event and its position.
 */
package input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Runs a callback when the actor is clicked.
 */
public final class RunnableListener extends ClickListener {

    public final Runnable callback;

    public RunnableListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        callback.run();
    }
}
