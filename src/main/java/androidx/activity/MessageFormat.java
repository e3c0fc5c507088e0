/*
 * Board-screen helpers. icon returns the word that e_2.a gives for an id, so icon(2) gives "back".
 * post dispatches a new GameLifecycleEvent with the given code.
 */
package androidx.activity;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.GameLifecycleEvent;

/**
 * Static helpers of the board screen: the icon lookup and the post of a coded GameLifecycleEvent.
 */
public final class MessageFormat {

    public static String icon(int id) {
        return e_2.a(id);
    }

    /** Dispatches the GameLifecycleEvent of the code (1 GAME_LOADED, 5 ONLINE_GAME_LOADED, ...). */
    public static void post(int code, EventDispatcher<GameEvent> dispatcher) {
        dispatcher.dispatch(new GameLifecycleEvent(code));
    }
}
