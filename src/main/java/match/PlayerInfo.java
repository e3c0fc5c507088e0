/*
 * Shared base that stores a player's side and game id, both fixed at construction.
 */
package match;

import com.rensalix.serializable.side.GameSide;
import player.Player;

/**
 * Base of the players that a match makes for its sides: the side and the game's id. release()
 * (also called dispose()) lets go of what the player holds once its game is over or replaced.
 */
public abstract class PlayerInfo implements Player {

    public final GameSide side;

    public final String id;

    protected PlayerInfo(GameSide side, String id) {
        this.side = side;
        this.id = id;
    }

    @Override
    public GameSide getSide() {
        return side;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Does nothing by default; a subclass that holds resources overrides it.
     */
    public void release() {
    }

    /**
     * Final, so subclasses change cleanup only through release, and both names always do the same
     * thing.
     */
    public final void dispose() {
        release();
    }
}
