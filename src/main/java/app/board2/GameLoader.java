/*
 * Starts games, either fresh or from a saved two-player state, by installing a new session in the
 * shared SettingsHolder. It then drives the clock controller, the view starter and the turn
 * controller in a fixed order. tryLoadState validates the stored moves, works out the local
 * player's side when saved match data is given, then delegates to startNewGame and reports the
 * outcome as a boolean. startNewGame releases the previous players, builds both new ones under one
 * id, replaces the current session, restores the clocks, resets the view, marks the clock session
 * started, and finally either ends the game or advances play.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import clock.Session;
import movegen.MoveRules;
import common.Equality;
import engine.Game;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.ids.MatchIds;
import logging.Injector;
import logging.Logger;
import player.SavedMatch;
import match.PlayerInfo;
import pieces.PieceType;
import ref.Ref;
import state.StateHolder;

/**
 * Loads a saved game state and starts new games.
 */
public class GameLoader<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final Logger logger;

    public final Game<TYPE, COORD, DIM, MOVE> controller;

    public final StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder;

    public final PlayerSetup<MOVE> game;

    public final Ref<Session> gameHolder;

    public final GameSaveManager<TYPE, COORD, DIM, MOVE> boardFactory;

    public final TurnController<TYPE, COORD, DIM, MOVE> rulesFactory;

    public final GameController<TYPE, COORD, DIM, MOVE> gameController;

    public final SettingsHolder context;

    public final GameEndHandler<TYPE, COORD, DIM, MOVE> boardView;

    public final GameStarter<MOVE> starter;

    public final MoveRules.Selector rulesProvider;

    public final EventDispatcher<GameEvent> eventSource;

    public GameLoader(Injector injector, Game<TYPE, COORD, DIM, MOVE> controller, StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateHolder, PlayerSetup<MOVE> game, Ref<Session> gameHolder, GameSaveManager<TYPE, COORD, DIM, MOVE> boardFactory, TurnController<TYPE, COORD, DIM, MOVE> rulesFactory, GameController<TYPE, COORD, DIM, MOVE> gameController, SettingsHolder context, GameEndHandler<TYPE, COORD, DIM, MOVE> boardView, GameStarter<MOVE> starter, MoveRules.Selector rulesProvider, EventDispatcher<GameEvent> eventSource) {
        this.logger = injector.getLogger(GameLoader.class);
        this.controller = controller;
        this.stateHolder = stateHolder;
        this.game = game;
        this.gameHolder = gameHolder;
        this.boardFactory = boardFactory;
        this.rulesFactory = rulesFactory;
        this.gameController = gameController;
        this.context = context;
        this.boardView = boardView;
        this.starter = starter;
        this.rulesProvider = rulesProvider;
        this.eventSource = eventSource;
    }

    /**
     * Loads a game, synchronously. Returns false if the stored moves are not valid or loading fails.
     */
    public final boolean tryLoadState(TwoPlayerBoardGameState<COORD, DIM, MOVE> state, SavedMatch savedState) {
        try {
            /*
             * Decode the stored moves and verify that they are valid.
             */
            final MoveRules<MOVE> rules = rulesProvider.forDimension(state.getDimension());
            // Validation runs before anything is changed, so an invalid move list returns false
            // and leaves the previous session in place.
            if (!controller.isValid(state.getGameSettings(), state.getDimension(), rules.decode(state.getMoves(), state.getExtraMovesInfo()))) {
                return false;
            }

            TwoPlayerBoardGameSettings gameSettings = state.getGameSettings();

            // Determine which side the local player of the online match plays.
            if (savedState != null) {
                logger.log("Loaded an online game state. Needs to determine the network player.");

                final GameSettingsType settingsType = gameSettings.getType();
                if (settingsType != GameSettingsType.NETWORK) {
                    logger.log("Fatal: loaded game is not an online match type.");
                }

                int index = -1;

                // The index == -1 condition stops the scan at the first participant whose side
                // equals the local player's side.
                for (int i = 0; i < savedState.participants.size() && index == -1; i++) {
                    if (Equality.equal(savedState.participants.get(i).side, savedState.localPlayer.side)) {
                        index = i;
                    }
                }

                // Only index 0 maps to FIRST; a match at index 1, or no match at all (index still
                // -1), maps to SECOND. Example: with participants [side A, side B] and a local
                // side of B, index becomes 1 and the human plays SECOND.
                final GameSide humanSide = index == 0 ? GameSide.FIRST : GameSide.SECOND;
                // startNewGame receives the settings returned by withHumanSide, in place of those
                // read from the state.
                gameSettings = gameSettings.withHumanSide(humanSide);
            }

            startNewGame(gameSettings, state.getTimeProfile(), savedState, state.getGameId());

            logger.log("After loading game: player1 name %s, player2 name %s", game.getFirstPlayerName(), game.getSecondPlayerName());
            logger.log("Loaded game successfully");
            logger.log("Loaded time profile: ", state.getTimeProfile());

            return true;
        } catch (RuntimeException e) {
            androidx.activity.e_2.l(4, eventSource);
            logger.error("Failed to load game with exception " + e.getMessage());
            return false;
        }
    }

    public final void startNewGame(TwoPlayerBoardGameSettings gameSettings, TwoPlayerTimeProfile timeProfile, SavedMatch savedState, /*nullable*/ String gameId) {
        // The field is read directly to test for a previous session; getCurrent is called only
        // after one is known to exist.
        final boolean hasGameSession = context.current != null;
        if (hasGameSession) {
            // Release the players of the previous session before creating the new ones.
            final GameSession2 oldSession = context.getCurrent();
            oldSession.firstPlayer.release();
            oldSession.secondPlayer.release();
        }

        // A null gameId, as for a fresh game, gets a newly generated id, while a loaded game keeps
        // its stored id.
        final String id = gameId != null ? gameId : MatchIds.newId();

        // Both players get the same id, and GameSession2's constructor tests each player's side
        // and whether its id equals the game id.
        final PlayerInfo firstPlayer = game.createPlayer(gameSettings, id, GameSide.FIRST);
        final PlayerInfo secondPlayer = game.createPlayer(gameSettings, id, GameSide.SECOND);
        final GameSession2 newSession = new GameSession2(id, gameSettings, firstPlayer, secondPlayer);
        newSession.savedState = savedState;

        // The new session must be current before the calls below, because GameUi.updateClocks and
        // GameStarter.start both read context.getCurrent().
        context.current = newSession;

        gameController.restoreState(timeProfile);
        starter.start();

        // The clock session is flagged as started only after the clocks are restored and the view
        // is reset.
        gameHolder.get().started = true;
        // A restored game that is already over is ended instead of being handed to the turn
        // controller.
        if (boardView.isGameOver()) {
            boardView.endGame();
        } else {
            rulesFactory.advance();
        }
    }
}
