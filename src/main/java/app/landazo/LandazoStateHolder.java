/*
 * Holds two-player Landazo state over cells and dimensions; the holder argument is ignored.
 */
package app.landazo;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import state.StateHolder;

/**
 * Store for the two-player Landazo game state.
 */
public class LandazoStateHolder extends StateHolder<TwoPlayerBoardGameState<Cell, Dimension, LandazoPieceMove>> {

  /**
   * The holder is taken only so the class can be constructed with it; it is not stored.
   */
  public LandazoStateHolder(LandazoModuleHolder holder) {
    super();
  }
}
