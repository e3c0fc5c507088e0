/*
 * Stateless helper that wraps a code in a MiscUiEvent and dispatches it. dispatch is an alias that
 * forwards to post.
 */
package style;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.MiscUiEvent;

/**
 * Posts a coded MiscUiEvent.
 */
public final class Events {

    /** Dispatches the MiscUiEvent of the code (3 GAME_SHARING, 11 SHOW_ALL_LEADERBOARDS, ...). */
    public static void post(int code, EventDispatcher<GameEvent> dispatcher) {
        dispatcher.dispatch(new MiscUiEvent(code));
    }

    public static void dispatch(int code, EventDispatcher<GameEvent> dispatcher) {
        post(code, dispatcher);
    }
}
