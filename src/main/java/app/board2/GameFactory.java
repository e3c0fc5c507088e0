/*
 * Provider that assembles a GameLoader from thirteen injected providers. Each get() call pulls one
 * value from every provider, in the order of GameLoader's constructor parameters, and returns a
 * new GameLoader. Whether those dependencies are shared between loaders depends on the providers
 * themselves. The class implements the raw Provider type, so get() returns Object and callers must
 * cast the result.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import clock.Session;
import movegen.MoveRules;
import engine.Game;
import app.event.EventDispatcher;
import app.event.GameEvent;
import javax.inject.Provider;
import logging.Injector;
import pieces.PieceType;
import ref.Ref;
import state.StateHolder;

public final class GameFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider {

    /**
     * GameLoader uses the Injector only to obtain its own logger.
     */
    public final Provider<Injector> loggerProvider;

    public final Provider<Game<TYPE, COORD, DIM, MOVE>> controllerProvider;

    public final Provider<StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateProvider;

    /**
     * Supplies the PlayerSetup that GameLoader stores as its game field and uses to create both
     * players.
     */
    public final Provider<PlayerSetup<MOVE>> gameProvider;

    public final Provider<Ref<Session>> holderProvider;

    /**
     * Supplies the GameSaveManager that GameLoader stores as boardFactory.
     */
    public final Provider<GameSaveManager<TYPE, COORD, DIM, MOVE>> boardFactoryProvider;

    /**
     * Supplies the TurnController that GameLoader stores as rulesFactory and advances after a new
     * game starts, unless that game is already over.
     */
    public final Provider<TurnController<TYPE, COORD, DIM, MOVE>> rulesFactoryProvider;

    /**
     * GameLoader calls restoreState on this controller during startNewGame, before it marks the
     * session in holderProvider's Ref as started.
     */
    public final Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;

    public final Provider<SettingsHolder> contextProvider;

    public final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> boardViewProvider;

    public final Provider<GameStarter<MOVE>> starterProvider;

    public final Provider<MoveRules.Selector> rulesProvider;

    public final Provider<EventDispatcher<GameEvent>> eventSourceProvider;

    public GameFactory(Provider<Injector> loggerProvider, Provider<Game<TYPE, COORD, DIM, MOVE>> controllerProvider, Provider<StateHolder<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateProvider, Provider<PlayerSetup<MOVE>> gameProvider, Provider<Ref<Session>> holderProvider, Provider<GameSaveManager<TYPE, COORD, DIM, MOVE>> boardFactoryProvider, Provider<TurnController<TYPE, COORD, DIM, MOVE>> rulesFactoryProvider, Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider, Provider<SettingsHolder> contextProvider, Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> boardViewProvider, Provider<GameStarter<MOVE>> starterProvider, Provider<MoveRules.Selector> rulesProvider, Provider<EventDispatcher<GameEvent>> eventSourceProvider) {
        this.loggerProvider = loggerProvider;
        this.controllerProvider = controllerProvider;
        this.stateProvider = stateProvider;
        this.gameProvider = gameProvider;
        this.holderProvider = holderProvider;
        this.boardFactoryProvider = boardFactoryProvider;
        this.rulesFactoryProvider = rulesFactoryProvider;
        this.gameControllerProvider = gameControllerProvider;
        this.contextProvider = contextProvider;
        this.boardViewProvider = boardViewProvider;
        this.starterProvider = starterProvider;
        this.rulesProvider = rulesProvider;
        this.eventSourceProvider = eventSourceProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the arguments left to right, so a provider that throws stops construction
        // before any later provider is asked for its value.
        return new GameLoader<TYPE, COORD, DIM, MOVE>(
                loggerProvider.get(),
                controllerProvider.get(),
                stateProvider.get(),
                gameProvider.get(),
                holderProvider.get(),
                boardFactoryProvider.get(),
                rulesFactoryProvider.get(),
                gameControllerProvider.get(),
                contextProvider.get(),
                boardViewProvider.get(),
                starterProvider.get(),
                rulesProvider.get(),
                eventSourceProvider.get());
    }
}
