/*
 * Two read-only views a save needs: the board dimension and the moves made.
 */
package game;

import java.util.List;

/**
 * The running game as it is saved: its board size and the moves made so far.
 */
public interface GameModel<TYPE, COORD, DIM, MOVE> {
    DIM getDimension();

    List<MOVE> getMoves();
}
