package board;

/**
 * Draws the pieces of a board; the board view only keeps it.
 */
public interface PieceRenderer<TYPE, COORD, DIM> {
}
