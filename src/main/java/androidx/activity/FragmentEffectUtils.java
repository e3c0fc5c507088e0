/*
 * Wraps the code in a new FlowEvent and dispatches it on the given dispatcher; the code passes
 * through unchanged.
 */
package androidx.activity;

import app.event.EventDispatcher;
import app.event.FlowEvent;
import app.event.GameEvent;

/**
 * Posts a coded FlowEvent.
 */
public final class FragmentEffectUtils {

    /** Dispatches the FlowEvent of the code (6 ONLINE_GAME_TURN_RECEIVED_FAILURE, ...). */
    public static void postEvent(int code, EventDispatcher<GameEvent> dispatcher) {
        dispatcher.dispatch(new FlowEvent(code));
    }
}
