package app.landazo;

import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.side.GameSide;
import piece.PieceKind;
import piece.SideResolver;

/**
 * Reads the side straight from the Landazo piece type.
 */
public class LandazoSideResolver implements SideResolver {

  @Override
  public GameSide getSide2(PieceKind instance) {
    // Throws ClassCastException if the piece is not a LandazoPieceType.
    return ((LandazoPieceType) instance).getSide();
  }
}
