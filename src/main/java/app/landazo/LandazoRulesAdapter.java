/*
 * The module argument is not stored; only the decoder is kept.
 */
package app.landazo;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;
import movegen.MoveRules;

/**
 * Returns the same Landazo move rules for every dimension.
 */
public class LandazoRulesAdapter implements MoveRules.Selector {
  public final LandazoMoveDecoder rules;

  public LandazoRulesAdapter(LandazoAppModule module, LandazoMoveDecoder rules) {
    this.rules = rules;
  }

  @Override
  public <DIM extends DimensionType, MOVE extends PieceMove> MoveRules<MOVE> forDimension(DIM dimension) {
    // Casting through the raw type lets the one decoder be returned as rules for any move type,
    // without a check at runtime.
    return (MoveRules<MOVE>) (MoveRules) rules;
  }
}
