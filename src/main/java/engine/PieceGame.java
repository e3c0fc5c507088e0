package engine;


/**
 * An independent copy of a running game, such as a player searches on.
 */
public interface PieceGame<TYPE, COORD, DIM, MOVE> extends Game<TYPE, COORD, DIM, MOVE>, state.GameState<TYPE, COORD, DIM> {
}
