/*
 * Field-less game event that always reports UI_CLICK.
 */
package app.event;

public final class UiClickEvent implements GameEvent {

    @Override public EventType getType() {
        return EventType.UI_CLICK;
    }
}
