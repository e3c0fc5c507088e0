package players;

import ai.MoveChooser;

import com.rensalix.serializable.side.GameSide;

import player.Player;

/**
 * Builds the computer player of a side in a game, playing with the chooser.
 */
public interface PlayerFactory {

    Player create(GameSide side, String gameId, MoveChooser chooser);
}
