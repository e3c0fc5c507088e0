/*
 * Two static helpers: c appends the number to "command", so c(2) gives "command2", and f wraps a
 * code in a new UserActionEvent and dispatches it.
 */
package android.support.v4.media;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UserActionEvent;

/**
 * Static helpers that R8 merged into one class: the name of a command type and the post of a
 * coded UserActionEvent.
 */
public final class a_2 {

    /** The name of the custom command type, used as a menu label key; a placeholder word here. */
    public static String c(int type) {
        return "command" + type;
    }

    /** Dispatches the UserActionEvent of the code (4 MOVE_MADE, ...). */
    public static void f(int code, EventDispatcher<GameEvent> dispatcher) {
        dispatcher.dispatch(new UserActionEvent(code));
    }
}
