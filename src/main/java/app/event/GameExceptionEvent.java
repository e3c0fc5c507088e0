/*
 * Carries an error message and the exception behind it, reported as GAME_EXCEPTION; both are
 * stored exactly as given.
 */
package app.event;

public class GameExceptionEvent implements GameEvent {

    public final String message;
    public final Exception exception;

    public GameExceptionEvent(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    @Override public EventType getType() {
        return EventType.GAME_EXCEPTION;
    }
}
