/*
 * One object that serves either as a menu action or as a game-event listener that passes each
 * event on to many listeners.
 */
package callbacks;

import java.util.Set;

import app.event.EventListener2;
import app.event.GameEvent;
import menu.MenuFactory;

/**
 * R8-merged action over a source, picked by kind. Kind 5 (a menu action) toggles full screen
 * through its MenuFactory; kind 7 (a game-event listener) hands each event to every listener of
 * its source set, so a module's listener set joins the app's as one listener.
 */
public final class IndexedAction implements Runnable, EventListener2<GameEvent> {
    /**
     * Which cast applies depends on the entry point: run needs a MenuFactory source and onEvent
     * needs a Set of listeners; any other type throws ClassCastException.
     */
    public final Object source;
    public final int kind;

    public IndexedAction(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MenuFactory) source).toggleFullScreen();
    }

    @Override
    public void onEvent(GameEvent event) {
        // Listeners get the same event in the set's iteration order, and one that throws stops the
        // rest.
        for (Object listener : (Set<?>) source) {
            ((EventListener2<GameEvent>) listener).onEvent(event);
        }
    }
}
