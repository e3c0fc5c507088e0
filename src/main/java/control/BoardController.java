/*
 * Declares the board screen's input callbacks over the game's coordinate type: touch down, drag
 * and release with a screen point, detector taps, keyboard selection, swipes and key codes. An
 * implementation keeps whatever selection these calls build up, and clearSelection drops it.
 */
package control;

import com.rensalix.serializable.tile.Coordinate;

import board.geometry.Direction;
import layout.Point;

/**
 * Turns the board screen's input on cells into selections and moves. The boolean of the touch
 * calls is true for the secondary (right) button.
 */
public interface BoardController<COORD extends Coordinate> {
    /** A touch went down on a cell. */
    void onTap(COORD cell, Point point, boolean secondary);

    /** A touch was lifted; the cell is null off the board. */
    void onRelease(COORD cell, Point point, boolean secondary);

    /** A touch was dragged; the cell is null off the board. */
    void onDrag(COORD cell, Point point);

    /** A tap gesture on a cell (from the gesture detector). */
    void setFlag(COORD cell, int pointer, boolean secondary, boolean longPress);

    /** Selects a cell from the keyboard or a controller. */
    void select(COORD cell, int pointer, boolean longPress, boolean fromKeys);

    /** A swipe: moves the selection one cell in the direction. */
    void move(Direction direction);

    void keyPressed(COORD cell, int keyCode);

    void clearSelection();
}
