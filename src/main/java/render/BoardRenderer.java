/*
 * Gives the board view the current board's contents.
 */
package render;

import settings.BoardState;

/**
 * Gives the contents of the current game's board, for the board view to show.
 */
public interface BoardRenderer<TYPE, COORD, DIM> {
    BoardState<TYPE, COORD, DIM> current();
}
