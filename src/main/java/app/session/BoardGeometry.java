/*
 * Its only method returns the board dimension typed as DIM.
 */
package app.session;

/**
 * Gives the dimension of the current game's board.
 */
public interface BoardGeometry<COORD, DIM> {
    DIM getDimension();
}
