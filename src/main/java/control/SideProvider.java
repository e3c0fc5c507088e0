/*
 * Identifies where a move belongs: the side to move, the current turn's label and the game's id.
 */
package control;

import com.rensalix.serializable.side.GameSide;

/**
 * Gives a side: the side to move, as the current player's slot reports it.
 */
public interface SideProvider {

    GameSide getSide();

    /** The label of the current turn; a move for the turn carries it. */
    String getName();

    /** The id of the current game (an online game's match id). */
    String getId();
}
