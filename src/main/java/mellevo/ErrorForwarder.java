/*
 * Turns each reported error into a GameExceptionEvent that carries the tag and the exception, and
 * hands it to the downstream dispatcher in the caller's thread.
 */
package mellevo;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.GameExceptionEvent;

/**
 * An error handler that propagates exceptions onto an {@link EventDispatcher}.
 */
public class ErrorForwarder implements ErrorHandler {

    public final EventDispatcher<GameEvent> downstream;

    public ErrorForwarder(EventDispatcher<GameEvent> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onError(String tag, Exception e) {
        downstream.dispatch(new GameExceptionEvent(tag, e));
    }
}
