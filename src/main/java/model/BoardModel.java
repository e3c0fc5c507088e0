/*
 * Base of the game model the turn loop sees. It keeps input gating and forfeits, and subclasses
 * supply the snapshots.
 */
package model;

import com.rensalix.serializable.side.GameSide;

import java.util.EnumSet;
import java.util.Set;

/**
 * The live game as the turn loop sees it: whether local input may make moves, which sides have
 * surrendered, and a copy of the game for a player to think on.
 */
public abstract class BoardModel {

    /** False while a remote player is to move, so that local input cannot move for it. */
    public boolean movesEnabled = true;

    /**
     * An EnumSet keyed by side, so each side is recorded at most once and a second surrender has
     * no further effect.
     */
    public final Set<GameSide> forfeited = EnumSet.noneOf(GameSide.class);

    /** The side gives up; the game then counts as won by the other side. */
    public void surrenderForSide(GameSide side) {
        forfeited.add(side);
    }

    public boolean hasForfeited(GameSide side) {
        return forfeited.contains(side);
    }

    /** An independent copy of the game. */
    public abstract Object snapshot();
}
