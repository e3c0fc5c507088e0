/*
 * Holds the editor board, built from the given grid, and the palette selection. It leaves the
 * game-specific parts (players, palette pieces, names and the start position) to subclasses.
 * reset() is just startGame(), and finishSetup() only announces a change. A subclass therefore
 * writes the board first and then calls notifyChanged() or finishSetup().
 */
package app.editor;

import com.rensalix.serializable.side.GameSide;

import java.util.List;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.MiscUiEvent;
import app.model.EditorBoard;
import grid.ArrayGrid;

/**
 * The board editor's model: the edited board, the piece picked in the palette, and the pieces each
 * side can place. A game's setup gives the pieces and writes its start position.
 */
public abstract class EditorModel {
    public final EventDispatcher<GameEvent> eventDispatcher;
    public final EditorBoard board;
    /** The type id of the piece picked in the palette, null when none is. */
    public Object selectedPiece;

    public EditorModel(EventDispatcher<GameEvent> eventDispatcher, ArrayGrid grid) {
        this.eventDispatcher = eventDispatcher;
        // Made once per model and final, so startGame and reset must rewrite this board in place
        // rather than replace it.
        this.board = new EditorBoard(grid);
    }

    public abstract int getPlayerCount();

    /** The number of buttons in a side's palette. */
    public abstract int getPieceCount();

    public abstract List<Integer> getPieceIdsForSide(GameSide side);

    public abstract String getPieceName(int pieceId);

    /** Writes the start position into the board. */
    public abstract void startGame();

    public List<Integer> getPieces(GameSide side) {
        return getPieceIdsForSide(side);
    }

    /** Palette columns beside the board on a wide screen: two rows. */
    public int getSmallLayout() {
        // Rounds up: 7 pieces give (7 + 1) / 2 = 4 columns, 6 give 3, and 0 give 0.
        return (getPieceCount() + 1) / 2;
    }

    /** Palette columns below the board: one row. */
    public int getLargeLayout() {
        return getPieceCount();
    }

    /** Back to the start position. */
    public void reset() {
        startGame();
    }

    public void finishSetup() {
        notifyChanged();
    }

    /** Tells the editor screen that the board changed (EDITOR_BOARD_UPDATED). */
    public void notifyChanged() {
        eventDispatcher.dispatch(new MiscUiEvent(1));
    }
}
