/*
 * Shows an image over the selected cell and reports selection changes to the event bus and the
 * hint layer. The constructor subscribes a RefreshViewHandler, so any REFRESH_VIEW event on the
 * bus clears the selection, and registers a ViewRefreshCallback on the board view reference.
 * selectionImage and boardView are not set by the constructor; they must be assigned before any
 * callback runs, and boardView must be a Board because refresh and onCellSelected cast it.
 */
package app.cellselect;

import androidx.lifecycle.n_2;
import app.callbacks.ViewRefreshCallback;
import app.event.CellSelectedEvent;
import app.event.EventBus;
import app.event.GameEvent;
import app.event.InvalidCellSelectedEvent;
import layout.Point;
import logging.Injector;
import logging.Logger;
import pieces.PieceType;
import ref.Ref;
import board.Board;
import board.BoardView;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import pieceview.HintLayer;

/**
 * Displays an image marking the selected cell, and reports selections
 * to the event bus and to the hint layer.
 */
public abstract class CellSelectionView<TYPE extends PieceType> implements CellSelectionListener<Cell> {

    public Cell selectedCell;

    public Image selectionImage;
    public BoardView<?, Cell, ?> boardView;

    final public Logger logger;

    final public EventBus<GameEvent> eventBus;
    final public HintLayer<Cell> selectedCells;

    public boolean hidden;

    final public AssetManager assetManager;

    public CellSelectionView(Ref<BoardView<TYPE, Cell, Dimension>> boardViewRef,
                             Injector dependencies,
                             EventBus<GameEvent> eventBus,
                             HintLayer<Cell> selectedCells,
                             AssetManager assetManager) {
        this.logger = dependencies.forClass(getClass());
        this.eventBus = eventBus;
        this.selectedCells = selectedCells;
        this.assetManager = assetManager;
        eventBus.subscribe(new RefreshViewHandler(this));
        boardViewRef.observe(new ViewRefreshCallback(this, 12));
    }


    @Override
    public void clearSelection() {
        selectionImage.setVisible(false);
        // With no selected cell, refresh only resizes the image and does not move it.
        selectedCell = null;
    }

    /**
     * Sizes the selection image to the board layout and moves it
     * onto the selected cell, if there is one.
     */
    final public void refresh() {
        n_2.A(selectionImage, ((Board) boardView).getLayoutSize());
        if (selectedCell != null) {
            final Point point = ((Board) boardView).getPosition(selectedCell);
            n_2.z(selectionImage, point.x, point.y);
        }
    }

    @Override
    public void onCellSelected(final Cell selectedCell) {
        this.selectedCell = selectedCell;
        selectionImage.setVisible(true);
        // Raises the image above its sibling actors so board content added earlier does not cover
        // it.
        selectionImage.toFront();
        final Point point = ((Board) boardView).getPosition(this.selectedCell);
        n_2.z(selectionImage, point.x, point.y);
        // The event goes out before the hint layer is cleared and redrawn for the new cell.
        eventBus.dispatch(new CellSelectedEvent(selectedCell));
        logger.log("Cell %s is selected", selectedCell);
        selectedCells.clear();
        selectedCells.showHintsFor(this.selectedCell);
    }


    @Override
    public void onCellInvalid(final Cell cell) {
        eventBus.dispatch(new InvalidCellSelectedEvent(cell));
        // Leaves the current selection and image untouched and redraws hints for the previously
        // selected cell, which is null when nothing is selected.
        selectedCells.showHintsFor(selectedCell);
        logger.log("Invalid Cell %s is selected", cell);
    }
}
