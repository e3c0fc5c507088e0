/*
 * Lets the clock check whether the game is running and make a side surrender.
 */
package player;

import com.rensalix.serializable.side.GameSide;

/**
 * The running game as its clock sees it: the clock counts only while it is ready, and a side that
 * gives up surrenders here.
 */
public interface TileProvider<COORD> {

    boolean isReady();

    void surrenderForSide(GameSide side);
}
