/*
 * Drives cell selection and moves from touch, keyboard and swipe input, keeping the selected
 * source cell and a dragging flag between calls. A first touch selects an enabled cell through
 * selectCell, which redraws the hints and dispatches an event. A touch on another cell goes to
 * tryMove, and so does the release cell of a drag. The rules can also reselect a cell through
 * BoardView.select.
 */
package control;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import app.event.CellSelectedEvent;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.InvalidCellSelectedEvent;
import app.rules.CellFilter;
import app.rules.MovePredicate;
import board.geometry.Direction;
import layout.Point;
import pieceview.HintLayer;

/**
 * The board screen's cell input: a touch selects a cell and shows its move hints; a touch on
 * another cell, or dropping a dragged piece there, asks the rules for the move from the selected
 * cell. A refused move selects the touched cell instead.
 */
public class BoardTouchController<COORD extends Coordinate> implements BoardController<COORD>,
        boardview.BoardView<COORD> {
    public final MovePredicate<COORD> moves;
    public final CellFilter<COORD> cells;
    public final HintLayer<COORD> hints;
    public final EventDispatcher<GameEvent> events;
    /**
     * Null when nothing is selected; only selectCell sets it, and an allowed move or
     * clearSelection empties it.
     */
    public COORD selected;
    /**
     * Set by onDrag only while a cell is selected; every tap and release clears it.
     */
    public boolean dragging;

    public BoardTouchController(MovePredicate<COORD> moves, CellFilter<COORD> cells, HintLayer<COORD> hints,
                                EventDispatcher<GameEvent> events) {
        this.moves = moves;
        this.cells = cells;
        this.hints = hints;
        this.events = events;
    }

    @Override
    public void onTap(COORD cell, Point point, boolean secondary) {
        // A new touch ends any drag, so a release after a plain tap never moves.
        dragging = false;
        if (cell == null || secondary) {
            return;
        }
        // Tapping the selected cell again keeps it and its hints unchanged.
        if (selected != null && !selected.equals(cell)) {
            tryMove(cell);
        } else if (selected == null) {
            selectCell(cell);
        }
    }

    @Override
    public void onRelease(COORD cell, Point point, boolean secondary) {
        // Only a dragged piece moves on release; a plain tap was handled when it went down.
        if (dragging && cell != null && !secondary && selected != null && !selected.equals(cell)) {
            tryMove(cell);
        }
        dragging = false;
    }

    @Override
    public void onDrag(COORD cell, Point point) {
        // A drag without a selection never arms a move on release.
        dragging = selected != null;
    }

    @Override
    public void setFlag(COORD cell, int pointer, boolean secondary, boolean longPress) {
        // Touches already reach onTap and onRelease; this game has no flags to set on a cell.
    }

    @Override
    public void select(COORD cell, int pointer, boolean longPress, boolean fromKeys) {
        // Keyboard selection acts as a primary tap: with A selected, selecting B tries the move
        // from A to B.
        onTap(cell, null, false);
    }

    /** The rules reselect a cell (the source of a move still being made). */
    @Override
    public void select(COORD cell, Object marker, boolean animate) {
        selectCell(cell);
    }

    @Override
    public void move(Direction direction) {
        if (selected == null) {
            return;
        }
        // Null past the board's edge, which leaves the selection where it is.
        Cell next = cells.pickCell(selected, direction);
        if (next != null) {
            selectCell((COORD) next);
        }
    }

    @Override
    public void keyPressed(COORD cell, int keyCode) {
    }

    @Override
    public void clearSelection() {
        selected = null;
        dragging = false;
        hints.clear();
    }

    /** Asks the rules for the move from the selected cell; a refused move selects the cell. */
    public void tryMove(COORD target) {
        COORD source = selected;
        // Allowed: nothing stays selected. Refused: the target becomes the selection if it is
        // enabled, so touching another piece switches the source.
        if (moves.isAllowed(source, target)) {
            selected = null;
        } else {
            selectCell(target);
        }
    }

    public void selectCell(COORD cell) {
        // A disabled cell only reports InvalidCellSelectedEvent; the earlier selection and its
        // hints stay.
        if (!cells.isEnabled(cell)) {
            events.dispatch(new InvalidCellSelectedEvent((Cell) cell));
            return;
        }
        selected = cell;
        hints.clear();
        hints.showHintsFor(cell);
        events.dispatch(new CellSelectedEvent((Cell) cell));
    }
}
