/*
 * Game module for Landazo pieces, moves and move results, adding a helper that builds piece set
 * entries.
 */
package app.landazo;

import app.screens.PieceSet;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import game.modules.GameModule;
import strings.Concat;

public class LandazoAppModule
    extends GameModule<LandazoPieceType, LandazoPieceMove, LandazoMoveResult> {

  /**
   * The sprite file name is built by Concat.of from the fixed "WhiteKing" part, the side and
   * ".png", while side and id pass through as given.
   */
  public static PieceSet.PieceSetItem createPieceSprite(final String side, int id) {
    return new PieceSet.PieceSetItem(
        side,
        id,
        Concat.of("WhiteKing", side, ".png"));
  }
}
