/*
 * Holds shared, stateless filters as constants, so every listener can reuse one instance; the
 * private constructor keeps the class from being instantiated.
 */
package app.filter;

import app.event.EventType;
import app.event.GameEvent;
import functional.EventFilter;

/**
 * Event filters of the board editor.
 */
public final class EventFilters {
    /** The editor's board was changed (EDITOR_BOARD_UPDATED). */
    public static final EventFilter<GameEvent> EDITOR_UPDATE = new EventFilter<GameEvent>() {
        @Override
        public boolean apply(GameEvent event) {
            return event.getType() == EventType.EDITOR_BOARD_UPDATED;
        }
    };

    private EventFilters() {
    }
}
