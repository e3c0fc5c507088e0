/*
 * The score board asks it which panel slot to use and whether a side is hidden, and hands it each
 * side's score box to place.
 */
package board;

import app.ui.ZoomGroup;
import com.rensalix.serializable.side.GameSide;

/**
 * The screen's state that the score board reads: the slot of the player panels, which sides are
 * hidden, and where each side's score box goes.
 */
public interface BoardState {

    int slot();

    boolean isSideHidden(GameSide side);

    void bindScoreBox(GameSide side, ZoomGroup scoreBox);
}
