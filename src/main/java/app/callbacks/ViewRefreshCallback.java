/*
 * A Consumer that, for kind 12, stores the board view it receives in the selection view's
 * boardView field; any other kind leaves the view untouched.
 */
package app.callbacks;

import java.util.function.Consumer;

import app.cellselect.CellSelectionView;
import board.BoardView;

/**
 * Observer of a board view reference; kind 12: the selection view takes the board view once it is
 * set.
 */
public final class ViewRefreshCallback implements Consumer<Object> {
    public final CellSelectionView view;
    public final int kind;

    public ViewRefreshCallback(CellSelectionView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object boardView) {
        switch (kind) {
            case 12:
                // The cast throws ClassCastException if anything but a BoardView is passed.
                view.boardView = (BoardView) boardView;
                return;
        }
    }
}
