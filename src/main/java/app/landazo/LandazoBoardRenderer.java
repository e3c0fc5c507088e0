package app.landazo;

import app.event.EventDispatcher;
import app.event.GameEvent;
import board.Board;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import logging.Injector;
import pieceview.HintLayer;
import ref.Ref;
import render.PieceBoardRenderer;

/**
 * Renders Landazo pieces; all drawing behaviour comes from the generic piece board renderer.
 */
public class LandazoBoardRenderer extends PieceBoardRenderer<LandazoPieceType> {

  public LandazoBoardRenderer(
      Ref<Board<LandazoPieceType, Cell, Dimension>> stateProvider,
      Injector moveInjector,
      EventDispatcher<GameEvent> eventDispatcher,
      HintLayer<Cell> hintLayer,
      AssetManager assetManager) {
    // The board is read through the Ref, so the renderer always shows the state it currently
    // points to.
    super(stateProvider, moveInjector, eventDispatcher, hintLayer, assetManager);
  }
}
