/*
 * Maps board cells for display, mirroring each one through the board centre when the flip flag is
 * on and the second side is a human in a one-player or network game; otherwise cells pass through
 * unchanged. The settings and board size are read on every call, so the result follows their
 * current values. Mirroring a cell twice gives back the original cell.
 */
package app.board.flip;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.session.BoardGeometry;
import app.session.CellMapper;
import sources.SettingsSource;

final public class CellFlipper implements CellMapper {
    final public FlipFlag flip;

    final public SettingsSource session;

    final public BoardGeometry<Cell, Dimension> geometry;

    public CellFlipper(SettingsSource session,
                       BoardGeometry<Cell, Dimension> geometry,
                       FlipFlag flip) {
        this.session = session;
        this.geometry = geometry;
        this.flip = flip;
    }

    @Override
    public boolean isSecondSideHuman() {
        final TwoPlayerBoardGameSettings settings = session.getSettings();
        return (settings.getType() == GameSettingsType.ONE_PLAYER || settings.getType() == GameSettingsType.NETWORK)
                && settings.isHuman(GameSide.SECOND);
    }

    final public Cell flipCell(final Cell original) {
        // Rechecked on every call, so a change in the game settings changes the mapping without
        // rebuilding this object.
        final boolean shouldFlip = flip.enabled && isSecondSideHuman();
        final Cell flipped;
        if (!shouldFlip) {
            flipped = original;
        } else {
            final Dimension dimension = geometry.getDimension();
            // Point reflection through the centre: on an 8x8 board, row 0 column 2 becomes row 7
            // column 5.
            flipped = Cell.of(
                    dimension.getNumberOfRows() - 1 - original.getRow(),
                    dimension.getNumberOfColumns() - 1 - original.getColumn()
            );
        }
        return flipped;
    }

    public Cell mapCell(final Cell cell) {
        // The null guard is needed because flipping calls getRow on the cell; mapCellOrNull
        // behaves identically.
        if (cell == null) {
            return null;
        }
        return flipCell(cell);
    }

    public Cell mapCellOrNull(final Cell cell) {
        if (cell == null) {
            return null;
        }
        return flipCell(cell);
    }

    static final public class FlipFlag {
        final public boolean enabled;
        public FlipFlag(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
