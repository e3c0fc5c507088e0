/*
 * Drives the turn loop of a board game. advance posts an event and then either ends the game
 * through GameEndHandler or asks for the next move. Before asking, it autosaves games that are not
 * played over the network. requestNextMove submits a human's preselected move at once. Otherwise
 * it gives the session a fresh label, updates turn animations, switches board input on or off, and
 * asks the current player for a move on a snapshot of the board model. Dimension and render
 * requests go straight to the board.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.event.EventDispatcher;
import app.event.GameEvent;
import board.GameBoard;
import control.DimensionProvider;
import control.MoveHandler;
import javax.inject.Provider;
import ref.Ref;
import labels.Labels;
import model.BoardModel;
import state.StateHolder;
import pieces.PieceType;
import player.HumanPlayer;
import control.MoveSink;
import player.NetworkPlayer;
import player.Player;
import pieceview.RenderRequest;

public class TurnController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements MoveHandler<MOVE>, DimensionProvider<COORD, DIM> {
    public final GameBoard<TYPE, COORD, DIM, MOVE> board;
    public final PlayerSetup<MOVE> playerSetup;
    public final Ref<BoardModel> store;
    public final GameUi<MOVE> turnState;
    public final SettingsHolder session;
    public final SessionState<TYPE, COORD, DIM, MOVE> autoSaver;
    public final GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler;
    public final PlayerSlot<TYPE, COORD, DIM, MOVE> moveRequest;
    public final MoveSource<MOVE> moveSelector;
    public final Provider<MoveSink<MOVE>> moveSubmitter;
    public final EventDispatcher<GameEvent> eventSink;

    public TurnController(GameBoard<TYPE, COORD, DIM, MOVE> board, PlayerSetup<MOVE> playerSetup, Ref<BoardModel> store,
                          GameUi<MOVE> turnState, SettingsHolder session, SessionState<TYPE, COORD, DIM, MOVE> autoSaver,
                          GameEndHandler<TYPE, COORD, DIM, MOVE> endHandler, PlayerSlot<TYPE, COORD, DIM, MOVE> moveRequest,
                          MoveSource<MOVE> moveSelector, Provider<MoveSink<MOVE>> moveSubmitter, EventDispatcher<GameEvent> eventSink) {
        this.board = board;
        this.playerSetup = playerSetup;
        this.store = store;
        this.turnState = turnState;
        this.session = session;
        this.autoSaver = autoSaver;
        this.endHandler = endHandler;
        this.moveRequest = moveRequest;
        this.moveSelector = moveSelector;
        this.moveSubmitter = moveSubmitter;
        this.eventSink = eventSink;
    }

    @Override
    public DIM getDimension() {
        return this.board.getDimension();
    }

    @Override
    public void advance() {
        GameSession2 current = this.session.getCurrent();

        // The event is posted before the game-over check, so it fires on every advance, including
        // the one that ends the game.
        androidx.activity.h_2.postEvent(5, this.eventSink);

        if (this.endHandler.isGameOver()) {
            // Game is over.
            this.endHandler.endGame();
        } else {
            // Network games are not autosaved; other games are stored under the fixed key
            // "autosave".
            if (current.settings.getType() != GameSettingsType.NETWORK) {
                // Autosave games that are not played over the network.
                SessionState<TYPE, COORD, DIM, MOVE> autoSaver = this.autoSaver;
                StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> objectStore = autoSaver.stateHolder;
                TwoPlayerBoardGameState<COORD, DIM, MOVE> state = autoSaver.persistence.buildState();
                // A RuntimeException while serializing or storing is logged and not rethrown, so a
                // failed autosave never stops the next move from being requested.
                try {
                    objectStore.backend.put("autosave", objectStore.serializer.serialize(state));
                } catch (RuntimeException e) {
                    objectStore.logger.log("Error when storing object: %s", e);
                }
            }

            this.requestNextMove();
        }
    }

    public void requestNextMove() {
        GameSession2 current = this.session.getCurrent();

        Player player = this.playerSetup.getCurrentPlayer();
        // A human with a move already selected skips the request: the move goes to a MoveSink
        // fetched now from its provider, along with moveRequest's name and id.
        if ((player instanceof HumanPlayer)
                && this.moveSelector.hasMove()) {
            // Human player with a move already selected: submit it.
            this.moveSubmitter.get().applyMove(
                    this.moveRequest.getName(),
                    this.moveRequest.getId(),
                    this.moveSelector.getMove()
            );
        } else {
            // Ask the current player for a move.
            current.label = Labels.create();

            // Animations follow the player that turnState's game reports as current. For a network
            // player only that player's slot is animated, and for any other player both slots are
            // off.
            GameUi<MOVE> turnState = this.turnState;
            Player shownPlayer = turnState.game.getCurrentPlayer();
            GameSession2 shownSession = turnState.context.getCurrent();
            if (shownPlayer instanceof NetworkPlayer) {
                turnState.viewHolder.get().updateTurnAnimations(shownPlayer == shownSession.firstPlayer, shownPlayer == shownSession.secondPlayer);
            } else {
                turnState.viewHolder.get().updateTurnAnimations(false, false);
            }

            // Board input is off while a network player moves and on for every other player type.
            if (player instanceof NetworkPlayer) {
                this.store.get().movesEnabled = false;
            } else {
                this.store.get().movesEnabled = true;
            }
            // The player receives the fresh label, the board and a snapshot rather than the live
            // model; the players and the view are refreshed only after the request is made.
            player.requestMove(current.label, this.board, this.store.get().snapshot());
            this.turnState.updatePlayers();
            this.turnState.refreshView();
        }
    }

    @Override
    public RenderRequest render(MOVE move) {
        return this.board.render(move);
    }
}
