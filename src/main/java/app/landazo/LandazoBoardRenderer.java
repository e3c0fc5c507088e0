/*
 * The constructor only forwards its arguments to the generic view, adapting the dispatcher type on
 * the way.
 */
package app.landazo;

import app.event.EventBus;
import app.event.EventDispatcher;
import app.event.GameEvent;
import board.BoardView;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import logging.Injector;
import pieceview.HintLayer;
import ref.Ref;
import app.cellselect.CellSelectionView;

/**
 * Renders Landazo pieces; all drawing behaviour comes from the generic cell selection view.
 */
public class LandazoBoardRenderer extends CellSelectionView<LandazoPieceType> {

  public LandazoBoardRenderer(
      Ref<BoardView<LandazoPieceType, Cell, Dimension>> stateProvider,
      Injector moveInjector,
      EventDispatcher<GameEvent> eventDispatcher,
      HintLayer<Cell> hintLayer,
      AssetManager assetManager) {
    // The dispatcher is cast to EventBus, so passing an EventDispatcher that is not an EventBus
    // throws ClassCastException while the renderer is being built.
    super(stateProvider, moveInjector, (EventBus<GameEvent>) eventDispatcher, hintLayer, assetManager);
  }
}
