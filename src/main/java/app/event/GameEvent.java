/*
 * Marks the events that report an EventType through getType.
 */
package app.event;

public interface GameEvent extends Event {

    EventType getType();
}
