/*
 * Groups a save manager, a holder of two-player board state and a description source under one set
 * of type parameters. Code holding a SessionState can therefore reach the save and load calls and
 * the label for the same game. MultiProvider id 0 builds it, and its fields are final.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import state.StateHolder;

import pieces.PieceType;

public class SessionState<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove
        > {

    public SessionState(
                        GameSaveManager<TYPE, COORD, DIM, MOVE> persistence,
                        StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder,
                        DescriptionSource settings) {

        this.settings = settings;
        this.persistence = persistence;
        this.stateHolder = stateHolder;
    }

    public final GameSaveManager<TYPE, COORD, DIM, MOVE> persistence;
    public final StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder;
    public final DescriptionSource settings;

}
