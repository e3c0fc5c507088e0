/*
 * On each REFRESH_VIEW event, empties all three cell markers of a PieceMarkerLayer and then
 * rebuilds them from the current game state.
 */
package pieceview;

import app.event.Event;
import app.event.EventListener2;
import app.event.EventType;
import app.event.GameEvent;

import java.util.Objects;

public final class MarkerRefreshListener implements EventListener2 {

	public final PieceMarkerLayer overlay;

	@Override
	public final void onEvent(Event event) {
		PieceMarkerLayer pieceMarkerLayer = this.overlay;
		GameEvent gameEvent = (GameEvent) event;
		Objects.requireNonNull(pieceMarkerLayer);
		if (gameEvent.getType() == EventType.REFRESH_VIEW) {
			pieceMarkerLayer.checkedMarker.clear();
			pieceMarkerLayer.lastMoveMarker.clear();
			pieceMarkerLayer.lastMoveFromMarker.clear();
			// This runs after the three clears, so a marker returns only where the current check
			// or last move still applies.
			pieceMarkerLayer.updateMarkers();
		}
	}

	public MarkerRefreshListener(PieceMarkerLayer pieceMarkerLayer) {
		this.overlay = pieceMarkerLayer;
	}
}
