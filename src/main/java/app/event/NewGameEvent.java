/*
 * Field-less game event that always reports NEW_GAME.
 */
package app.event;

public final class NewGameEvent implements GameEvent {

    @Override public EventType getType() {
        return EventType.NEW_GAME;
    }
}
