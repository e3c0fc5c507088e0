/*
 * Tells whether a cell is empty, and its piece type and id.
 */
package settings;

/**
 * The contents of a board: which cells hold a piece, of which type and with which id.
 */
public interface BoardState<TYPE, COORD, DIM> {

    boolean isEmpty(COORD cell);

    TYPE typeAt(COORD cell);

    int idAt(COORD cell);
}
