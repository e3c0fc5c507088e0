/*
 * Adds a dimension getter to the board geometry of the running game.
 */
package control;

/**
 * The size of the running game's board.
 */
public interface DimensionProvider<COORD, DIM> extends app.session.BoardGeometry<COORD, DIM> {

    DIM getDimension();
}
