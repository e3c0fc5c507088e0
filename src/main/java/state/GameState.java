package state;

/**
 * A game as a move chooser sees it; the search copies it and never changes it.
 */
public interface GameState<TYPE, COORD, DIM> {

    /** The number of moves made so far. */
    int moveCount();
}
