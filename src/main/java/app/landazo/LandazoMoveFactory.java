/*
 * Builds Landazo moves from a source and target cell, with the source taken from the game state's
 * selected cell.
 */
package app.landazo;

import app.rules.MoveSource;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/**
 * Turns tile selections into Landazo moves.
 */
public class LandazoMoveFactory implements MoveSource {

  public final LandazoGame state;

  public LandazoMoveFactory(LandazoGame state) {
    this.state = state;
  }

  @Override
  public Cell getSource() {
    return state.getSelectedCell();
  }

  @Override
  public PieceMove createMove(Cell from, Cell to) {
    // Builds the move without checking legality.
    return LandazoPieceMove.of(from, to);
  }

  @Override
  public boolean hasPendingMove() {
    // Always false, so callers never wait for an unfinished move from this source.
    return false;
  }
}
