/*
 * A size listener of a player panel: it ignores the new bounds and asks the panel to lay its
 * contents out again from the panel's own size.
 */
package board;

import geom.Bounds;
import layout.SizeListener;

/**
 * Kind 0: lays a player panel's contents out again when the panel's size changes.
 */
public final class ModuleHolder implements SizeListener {

    public final ScoreBoardView.PlayerPanel panel;

    public final int kind;

    public ModuleHolder(ScoreBoardView.PlayerPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onSizeChanged(Bounds bounds) {
        panel.layoutContents();
    }
}
