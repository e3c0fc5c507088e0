/*
 * Reports NEW_ONLINE_GAME whatever the code; the code is only kept for listeners to read.
 */
package app.event;

public final class NewOnlineGameEvent implements GameEvent {

    public final int code;

    public NewOnlineGameEvent(int code) {
        this.code = code;
    }

    @Override public EventType getType() {
        return EventType.NEW_ONLINE_GAME;
    }
}
