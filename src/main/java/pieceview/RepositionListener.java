/*
 * Re-places every hint image of an overlay whenever the layout size changes, via
 * updateHintPositions.
 */
package pieceview;

import geom.Bounds;
import layout.SizeListener;

public final class RepositionListener implements SizeListener {

	public final PieceHintOverlay overlay;

	@Override
	public final void onSizeChanged(Bounds bounds) {
		overlay.updateHintPositions();
	}

	public RepositionListener(PieceHintOverlay overlay) {
		this.overlay = overlay;
	}
}
