/*
 * Event listener that clears a CellSelectionView's selection on REFRESH_VIEW events and ignores
 * every other event type. The view's own constructor registers it on the event bus.
 */
package app.cellselect;

import app.event.EventListener2;
import app.event.EventType;
import app.event.GameEvent;

final public class RefreshViewHandler implements EventListener2<GameEvent> {

    final public CellSelectionView view;

    public RefreshViewHandler(CellSelectionView view) {
        this.view = view;
    }

    @Override
    final public void onEvent(GameEvent event) {
        // Only REFRESH_VIEW clears the selection.
        final GameEvent gameEvent = event;
        if (gameEvent.getType() == EventType.REFRESH_VIEW) {
            view.clearSelection();
        }
    }
}
