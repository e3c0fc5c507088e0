package focus;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * A stage whose keyboard focus (keys and game controllers) moves between the board's cells.
 */
public class FocusStage extends Stage {

    public void focus(Actor actor) {
        setKeyboardFocus(actor);
    }

    public void unfocus(Actor actor) {
        if (getKeyboardFocus() == actor) {
            setKeyboardFocus(null);
        }
    }
}
