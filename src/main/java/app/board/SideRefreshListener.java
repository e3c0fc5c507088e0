/*
 * Size listener that relays out one BoardSide each time its group's size changes; the bounds
 * argument is not passed on, since layoutActors takes no parameters.
 */
package app.board;

import geom.Bounds;
import layout.SizeListener;

public final class SideRefreshListener implements SizeListener {

    public final GameBoardView.BoardSide side;

    public SideRefreshListener(GameBoardView.BoardSide side) {
        this.side = side;
    }

    @Override
    public final void onSizeChanged(Bounds bounds) {
        side.layoutActors();
    }
}
