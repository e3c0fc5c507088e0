/*
 * Accepts one or several moves, each call naming the turn and the game they belong to; the boolean
 * reports acceptance.
 */
package control;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

/**
 * Takes moves for a turn of a game; a move with another turn or game id is refused.
 */
public interface MoveSink<MOVE extends PieceMove> {
    boolean applyMoves(String turnId, String gameId, List<MOVE> moves);

    boolean applyMove(String turnId, String gameId, MOVE move);
}
