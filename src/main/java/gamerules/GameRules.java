/*
 * Four read-only questions the hint layer puts to the running game; BoardGame answers them from
 * its rules, and its getBoard returns the game itself.
 */
package gamerules;

import com.rensalix.serializable.move.PieceMove;
import game.GameModel;
import result.GameResult;

/**
 * The rules of the running game, as the hint layer asks them.
 */
public interface GameRules<TYPE, COORD, DIM, MOVE extends PieceMove> {

    GameResult getStatus();

    GameModel<TYPE, COORD, DIM, MOVE> getBoard();

    boolean canMove(COORD cell);

    boolean isValidMove(MOVE move);
}
