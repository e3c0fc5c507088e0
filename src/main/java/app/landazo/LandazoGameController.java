/*
 * Specialises the generic piece hint overlay to Landazo. Its one constructor hands all seven
 * collaborators straight to the superclass, so all the hint logic lives there.
 */
package app.landazo;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import board.BoardModel;
import logging.Injector;
import app.event.EventDispatcher;
import app.event.GameEvent;
import pieceview.PieceHintOverlay;
import ref.Ref;
import gamerules.GameRules;
import settings.HintSettings;
import coords.CoordinateMapper;

/**
 * Adds no behaviour of its own. It only fixes the generic types of the overlay to Landazo pieces
 * and moves.
 */
public class LandazoGameController
extends PieceHintOverlay<LandazoPieceType, LandazoPieceMove> {
    
    public LandazoGameController(
        final Injector rulesProvider,
        final HintSettings costRules2,
        final GameRules<LandazoPieceType, Cell, Dimension, LandazoPieceMove> boardLogic,
        final CoordinateMapper theme2,
        final AssetManager assetManager,
        final EventDispatcher<GameEvent> storage,
        final Ref<BoardModel<LandazoPieceType, Cell, Dimension>> engineProvider
    ) {
        // The arguments pass through unchanged and in their declared order, so any reordering of
        // the superclass constructor has to be mirrored here and wherever this class is built.
        super(rulesProvider, costRules2, boardLogic, theme2, assetManager, storage, engineProvider);
    }
}
