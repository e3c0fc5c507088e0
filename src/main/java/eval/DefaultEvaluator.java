/*
 * Picks a move uniformly at random from the game's legal moves, taking no account of position or
 * time, and gives null when none exists.
 */
package eval;

import ai.MoveChooser;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import engine.BoardGame;

import java.util.List;

import random.RandomPicker;

import state.GameState;

/**
 * The fallback chooser: any legal move, each with the same chance; null when there is none.
 */
public final class DefaultEvaluator<MOVE extends PieceMove> implements MoveChooser<MOVE> {

    @Override
    public MOVE choose(GameState<?, ?, ?> state, GameSide side, TimeProfile timeProfile) {
        // The state must be a BoardGame or the cast throws; the moves are those the game reports
        // for its own side to move.
        List<MOVE> moves = ((BoardGame<?, ?, ?, MOVE>) state).legalMoves();
        // The empty check comes first so that RandomPicker is never handed an empty list.
        return moves.isEmpty() ? null : RandomPicker.pick(moves);
    }
}
