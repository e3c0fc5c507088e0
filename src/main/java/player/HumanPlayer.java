/*
 * Local player that reports itself as human and has no name of its own.
 */
package player;

import com.rensalix.serializable.side.GameSide;
import match.PlayerInfo;

/**
 * A player at this device: moves through the board's input.
 */
public class HumanPlayer extends PlayerInfo {

    public HumanPlayer(GameSide side, String id) {
        super(side, id);
    }

    @Override
    public String getName() {
        // Returns null, so callers that need a label must handle a missing name.
        return null;
    }

    @Override
    public boolean isHuman() {
        return true;
    }
}
