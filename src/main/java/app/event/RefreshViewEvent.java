/*
 * Reports REFRESH_VIEW with the coordinate to focus; ListenerAdapter's focus form only matches it
 * when it is a Cell.
 */
package app.event;

import com.rensalix.serializable.tile.Coordinate;

public final class RefreshViewEvent implements GameEvent {

    public final Coordinate coordinate;

    public RefreshViewEvent(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    @Override public EventType getType() {
        return EventType.REFRESH_VIEW;
    }
}
