/*
 * One method that takes a cell and a point and returns nothing, so handlers act only through side
 * effects.
 */
package handlers;

/**
 * Receives a board touch: the cell under it (null when outside the board, if the caller asks for
 * those) and the touch point in board coordinates.
 */
public interface TouchHandler<C, P> {
    void accept(C coordinate, P point);
}
