/*
 * Contract for picking a move for one side from a game state, under a time profile.
 */
package ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import state.GameState;

public interface MoveChooser<MOVE extends PieceMove> {

	MOVE choose(GameState<?, ?, ?> state, GameSide side, TimeProfile timeProfile);

}
