/*
 * Gives fixed answers for the score board's layout (slot 0, no hidden side, no placement of score
 * boxes); only the mirroring depends on the game.
 */
package board;

import app.board.flip.CellFlipper;
import app.ui.ZoomGroup;
import com.rensalix.serializable.side.GameSide;

import config.LayoutMode;

/**
 * Where the main screen's score board puts each side. The first side's panel is the one below (or
 * right of) the board; the panels swap when the board is turned for a human playing the second
 * side, so each player's panel stays on their own side of the board. Landazo keeps no score and
 * always shows both players, so the score boxes stay empty and in their default slot.
 */
public final class ScoreBoardLayout implements BoardState, LayoutMode {

    public final CellFlipper flipper;

    public ScoreBoardLayout(CellFlipper flipper) {
        this.flipper = flipper;
    }

    /** The board is turned under the same condition as CellFlipper turns its cells. */
    @Override
    public boolean isMirrored() {
        // Both conditions are needed, turning enabled and a human on the second side; with either
        // one off, the first side's panel stays in its usual place.
        return flipper.flip.enabled && flipper.isSecondSideHuman();
    }

    @Override
    public int slot() {
        return 0;
    }

    @Override
    public boolean isSideHidden(GameSide side) {
        return false;
    }

    @Override
    public void bindScoreBox(GameSide side, ZoomGroup scoreBox) {
    }
}
