package app.event;

/**
 * Event sent when the screen is resized.
 */
public final class ScreenResizedEvent implements GameEvent {

    /**
     * Always SCREEN_RESIZED; carries no size.
     */
    @Override public EventType getType() {
        return EventType.SCREEN_RESIZED;
    }
}
