/*
 * Clears a hint overlay whenever the game event bus delivers a REFRESH_VIEW event. Every other
 * event type is ignored once the null check has run.
 */
package pieceview;

import app.event.Event;
import app.event.EventListener2;
import app.event.EventType;
import app.event.GameEvent;

import java.util.Objects;

public final class ClearOnRefreshListener implements EventListener2 {

	public final PieceHintOverlay overlay;

	@Override
	public final void onEvent(Event event) {
		PieceHintOverlay overlay = this.overlay;
		// The cast assumes every event this listener receives is a GameEvent. Any other Event
		// subtype would throw ClassCastException.
		GameEvent gameEvent = (GameEvent) event;
		Objects.requireNonNull(overlay);
		if (gameEvent.getType() == EventType.REFRESH_VIEW) {
			overlay.clear();
		}
	}

	public ClearOnRefreshListener(PieceHintOverlay overlay) {
		this.overlay = overlay;
	}
}
