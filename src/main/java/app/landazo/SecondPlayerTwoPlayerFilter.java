/*
 * Marks tiles when three conditions hold together: the session is not available, the game is
 * two-player, and the tile belongs to the second side.
 */
package app.landazo;

import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;
import pieces.PieceType;
import platform.Checkable;
import ui.board.TilePredicate;

import app.board2.SettingsHolder;

public final class SecondPlayerTwoPlayerFilter implements TilePredicate {
  public final Checkable session;

  public final SettingsHolder config;

  @Override
  public final boolean test(PieceType tile) {
    // Short-circuit order means the Landazo cast runs only after the first two conditions pass; a
    // tile of another type then throws ClassCastException.
    return 
        (!session.isAvailable()
        && config.getSettings().getType() == GameSettingsType.TWO_PLAYER
        && ((LandazoPieceType) tile).getSide() == GameSide.SECOND)
        ;
  }

  public SecondPlayerTwoPlayerFilter(Checkable session, SettingsHolder config) {
    this.session = session;
    this.config = config;
  }
}
