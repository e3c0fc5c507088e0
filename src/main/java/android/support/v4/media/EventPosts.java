/*
 * Wraps the code in a new UserActionEvent and dispatches it at once on the given dispatcher, doing
 * nothing else.
 */
package android.support.v4.media;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UserActionEvent;

/**
 * Posts a coded UserActionEvent.
 */
public final class EventPosts {

    /** Dispatches the UserActionEvent of the code (5 ONLINE_GAME_TURN_RECEIVED, 7 REMATCH_CLICK, ...). */
    public static void post(int code, EventDispatcher<GameEvent> dispatcher) {
        dispatcher.dispatch(new UserActionEvent(code));
    }
}
