package engine;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.List;

/**
 * A running game as the session drives it.
 */
public interface Game<TYPE, COORD, DIM, MOVE> {

    /** The side to move. */
    GameSide getSide();

    /**
     * Whether the moves, played in order from the start position, are all legal; when they are, the
     * game is set up from the settings and takes them (a saved game is loaded so).
     */
    boolean isValid(TwoPlayerBoardGameSettings settings, DIM dimension, List<MOVE> moves);

    /** Applies new settings; sideChanged tells that the human's side changed. */
    void configure(TwoPlayerBoardGameSettings settings, boolean sideChanged);

    /** Takes back the last move; false when there is none. */
    boolean undo();
}
