/*
 * A size listener of the score board view: it ignores the new bounds and lays the result overlay
 * out again from the view's own size.
 */
package board;

import geom.Bounds;
import layout.SizeListener;

/**
 * Kind 0: lays the score board's result overlay out again when the board's size changes.
 */
public final class ResizeListener implements SizeListener {

    public final ScoreBoardView view;

    public final int kind;

    public ResizeListener(ScoreBoardView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onSizeChanged(Bounds bounds) {
        view.layoutOverlay();
    }
}
