/*
 * Keeps the selector cells in step with the game: on REFRESH_VIEW and MOVE_MADE events it resizes
 * them, shows only those the layer's cell filter enables, and links each visible cell to the
 * neighbours the filter picks in the cardinal directions. Other event types are ignored. Links are
 * only set, never cleared, so a cell that becomes hidden keeps the links it had before.
 */
package board;

import com.rensalix.serializable.tile.Cell;
import app.event.Event;
import app.event.EventListener2;
import app.event.EventType;
import app.event.GameEvent;
import board.geometry.Direction;
import app.game.input.Navigation;
import navigation.NavigationNode;
import app.ui.Focusable;
import app.ui.NeighborLinks;
import app.ui.SelectorImage;

public final class PieceLayerListener implements EventListener2 {

	public final PieceLayer layer;

	public PieceLayerListener(PieceLayer layer) {
		this.layer = layer;
	}

	@Override
	public final void onEvent(Event event) {
		PieceLayer pieceLayer = layer;
		GameEvent gameEvent = (GameEvent) event;
		if (gameEvent.getType() == EventType.REFRESH_VIEW || gameEvent.getType() == EventType.MOVE_MADE) {
			// refresh sizes, visibility and neighbour links of the cells
			pieceLayer.updateCellSizes();
			for (final Cell cell : pieceLayer.dimension) {
				SelectorImage image = (SelectorImage) pieceLayer.grid.get(cell);
				if (image == null) {
					continue;
				}
				// The filter result drives both visibility and whether links are refreshed.
				boolean filterResult = pieceLayer.config.cellFilter.isEnabled(cell);
				image.setVisible(filterResult);
				if (filterResult) {
					for (final Direction direction : Direction.CARDINAL_DIRECTIONS) {
						// A null pick leaves that direction's link unchanged; the neighbour is not
						// checked for being enabled, so a link can point at a hidden selector.
						final Cell neighbor = pieceLayer.config.cellFilter.pickCell(cell, direction);
						if (neighbor != null) {
							NeighborLinks links = image.neighbors;
							// map the board direction to a navigation direction, north by default
							Navigation.Direction navigationDirection = Navigation.Direction.north;
							// Ordinal 2 becomes east, 4 south and 6 west; any other ordinal keeps
							// north.
							int ordinal = direction.ordinal();
							if (ordinal == 2) {
								navigationDirection = Navigation.Direction.east;
							} else if (ordinal == 4) {
								navigationDirection = Navigation.Direction.south;
							} else if (ordinal == 6) {
								navigationDirection = Navigation.Direction.west;
							}
							// The neighbour's selector is looked up in the same grid and used as
							// the focus target.
							Focusable target = (Focusable) pieceLayer.grid.get(neighbor);
							links.setNeighbor(navigationDirection, new NavigationNode<>(target));
						}
					}
				}
			}
		}
	}

}
