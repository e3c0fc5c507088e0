/*
 * Defines a match player as a side provider that also gives a name, an id and whether a human
 * plays it. Move requests reach it through requestMove.
 */
package player;

import board.GameBoard;
import com.rensalix.serializable.side.GameSide;
import control.SideProvider;

/**
 * One side's player in a match.
 */
public interface Player extends SideProvider {

    @Override
    GameSide getSide();

    String getName();

    /**
     * Tells a locally played human apart from computer and network players.
     */
    boolean isHuman();

    String getId();

    /**
     * Asked when it is this player's turn, with the turn's label, the board and a snapshot of the
     * model. A local human moves through the board's input, so by default nothing happens here.
     */
    default void requestMove(String label, GameBoard board, Object snapshot) {
    }
}
