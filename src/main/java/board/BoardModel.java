package board;

/**
 * The board that the game's layers draw on, as a Ref holds it once the screen has made it.
 */
public interface BoardModel<TYPE, COORD, DIM> {
}
