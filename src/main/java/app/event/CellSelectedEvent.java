package app.event;

import com.rensalix.serializable.tile.Cell;

/**
 * Event for when a cell has been selected.
 */
public final class CellSelectedEvent implements GameEvent {

    /**
     * The cell is accepted but not kept, so listeners learn only that a selection happened.
     */
    public CellSelectedEvent(Cell cell) {
    }

    @Override public EventType getType() {
        return EventType.CELL_SELECTED;
    }
}
