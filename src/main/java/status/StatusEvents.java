/*
 * Stateless helper that wraps an integer code in a new MiscUiEvent and sends it through the
 * dispatcher the caller passes in.
 */
package status;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.MiscUiEvent;

/**
 * Posts a coded MiscUiEvent of the board's move animation.
 */
public final class StatusEvents {

    /** Dispatches the MiscUiEvent of the code (6 NULL_MOVE_MADE, 8 PROMOTION). */
    public static void post(int code, EventDispatcher<GameEvent> dispatcher) {
        dispatcher.dispatch(new MiscUiEvent(code));
    }
}
