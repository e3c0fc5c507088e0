/*
 * Specialises the generic piece marker layer to Landazo, with LandazoMoveResult as the per-move
 * render state it works with. Its constructor takes twelve collaborators, several of them wrapped
 * in Ref, and passes them on unchanged. LandazoGameProviderFactory builds it, fetching each
 * argument from its own provider.
 */
package app.landazo;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import board.BoardModel;
import ui.board.LabelSource;
import logging.Injector;
import board.BoardView;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.board2.BoardComponents;
import app.board2.TurnController;
import game.Context2;
import pieceview.PieceMarkerLayer;
import app.rating.WidgetFactory;
import ref.Ref;
import gamerules.RulesView;
import coords.CoordinateMapper;

/**
 * Adds no behaviour of its own. It only binds the marker layer to Landazo piece, move and
 * move-result types.
 */
public class LandazoGameProvider
extends PieceMarkerLayer<LandazoPieceType, LandazoPieceMove, LandazoMoveResult> {
    
    public LandazoGameProvider(
        final Injector costRules,
        final Ref<BoardView<LandazoPieceType, Cell, Dimension>> view,
        final Ref<BoardModel<LandazoPieceType, Cell, Dimension>> engine,
        final EventDispatcher<GameEvent> listener,
        final AssetManager strategy,
        final CoordinateMapper theme1,
        final RulesView<LandazoPieceType, LandazoPieceMove> history,
        final TurnController<LandazoPieceType, Cell, Dimension, LandazoPieceMove> boardContainer,
        final Ref<Context2> storageProvider,
        final LabelSource<LandazoPieceType> abPruner,
        final BoardComponents<LandazoPieceType, LandazoPieceMove> moveFinder,
        final WidgetFactory moveManager
    ) {
        // The argument order must stay in step with the superclass constructor. Because the twelve
        // parameter types all differ, a mismatch fails to compile instead of passing the wrong
        // object.
        super(costRules, view, engine, listener, strategy, theme1, history,
              boardContainer, storageProvider, abPruner, moveFinder,
              moveManager);
    }
}
