/*
 * Weighs every piece at 1.0; one shared instance serves all callers.
 */
package app.landazo;

import board.PieceWeight;
import piece.PieceKind;

public final class UnitWeightFunction implements PieceWeight {
  public static final UnitWeightFunction instance = new UnitWeightFunction();
  @Override
  public final float weight(PieceKind tile) {
    return 
        1.0f
        ;
  }
}
