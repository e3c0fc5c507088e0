package control;

import com.rensalix.serializable.side.GameSide;

/**
 * Gives a side: the side to move, as the current player's slot reports it.
 */
public interface SideProvider {

    GameSide getSide();
}
