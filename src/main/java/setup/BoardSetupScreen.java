/*
 * Abstract EditorModel subclass with no state or behaviour of its own; its constructor passes the
 * event dispatcher and grid straight to EditorModel.
 */
package setup;

import app.editor.EditorModel;
import app.event.EventDispatcher;
import app.event.GameEvent;
import grid.ArrayGrid;

/**
 * A game's board editor setup, under the name the game's setups extend.
 */
public abstract class BoardSetupScreen extends EditorModel {
    public BoardSetupScreen(EventDispatcher<GameEvent> eventDispatcher, ArrayGrid grid) {
        super(eventDispatcher, grid);
    }
}
