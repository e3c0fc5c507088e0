/*
 * Reports INVALID_CELL_SELECTED and nothing else.
 */
package app.event;

import com.rensalix.serializable.tile.Cell;

public final class InvalidCellSelectedEvent implements GameEvent {

    /**
     * The cell argument is accepted but not stored.
     */
    public InvalidCellSelectedEvent(Cell cell) {
    }

    @Override public EventType getType() {
        return EventType.INVALID_CELL_SELECTED;
    }
}
