package app.cellselect;

import app.event.BaseEvent;
import app.event.EventListener;
import app.event.EventType;
import app.event.GameEvent;

final public class RefreshViewHandler implements EventListener {

    final public CellSelectionView view;

    public RefreshViewHandler(CellSelectionView view) {
        this.view = view;
    }

    @Override
    final public void onEvent(BaseEvent event) {
        // Every event is cast to GameEvent, so any other BaseEvent throws ClassCastException. Only
        // REFRESH_VIEW clears the selection.
        final GameEvent gameEvent = (GameEvent) event;
        if (gameEvent.getType() == EventType.REFRESH_VIEW) {
            view.clearSelection();
        }
    }
}
