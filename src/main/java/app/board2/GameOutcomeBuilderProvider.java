/*
 * Supplies GameOutcomeBuilder instances for dependency injection. It holds one Provider per
 * constructor argument. On each get call it asks every provider for its value and builds a new
 * builder from them, so nothing is cached here and every call yields a separate instance. Because
 * the class implements the raw Provider type, callers receive an Object and must cast it to the
 * builder type.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import javax.inject.Provider;
import logging.Injector;
import app.event.EventDispatcher;
import app.event.GameEvent;
import control.SideProvider;
import pieces.PieceType;
import control.MoveSink;
import reporting.ResultReporter;

/**
 * The four type parameters only carry through to the providers' element types and the
 * GameOutcomeBuilder that get creates.
 */
public final class GameOutcomeBuilderProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Provider {

    /**
     * loggerFactory yields the Injector from which the builder binds its own logger.
     */
    public final Provider<Injector> loggerFactory;
    public final Provider<GameSaveManager<TYPE, COORD, DIM, MOVE>> gameFactory;
    public final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler;
    public final Provider<SettingsHolder> session;
    public final Provider<GameController<TYPE, COORD, DIM, MOVE>> playerFlow;
    public final Provider<EventDispatcher<GameEvent>> analytics;
    public final Provider<GameUi<MOVE>> turnState;
    public final Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnController;
    public final Provider<GameLoader<TYPE, COORD, DIM, MOVE>> resultFactory;
    public final Provider<MoveSink<MOVE>> moveProvider;
    public final Provider<SideProvider> sideProvider;
    public final Provider<ResultReporter.Callback> resultListener;

    public GameOutcomeBuilderProvider(Provider<Injector> loggerFactory, Provider<GameSaveManager<TYPE, COORD, DIM, MOVE>> gameFactory, Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler, Provider<SettingsHolder> session, Provider<GameController<TYPE, COORD, DIM, MOVE>> playerFlow, Provider<EventDispatcher<GameEvent>> analytics, Provider<GameUi<MOVE>> turnState, Provider<TurnController<TYPE, COORD, DIM, MOVE>> turnController, Provider<GameLoader<TYPE, COORD, DIM, MOVE>> resultFactory, Provider<MoveSink<MOVE>> moveProvider, Provider<SideProvider> sideProvider, Provider<ResultReporter.Callback> resultListener) {
        this.loggerFactory = loggerFactory;
        this.gameFactory = gameFactory;
        this.endHandler = endHandler;
        this.session = session;
        this.playerFlow = playerFlow;
        this.analytics = analytics;
        this.turnState = turnState;
        this.turnController = turnController;
        this.resultFactory = resultFactory;
        this.moveProvider = moveProvider;
        this.sideProvider = sideProvider;
        this.resultListener = resultListener;
    }

    @Override
    public Object get() {
        // All twelve providers are called in constructor order on every get, so a provider that
        // throws stops the build and no builder is returned.
        return new GameOutcomeBuilder<>(
                this.loggerFactory.get(),
                this.gameFactory.get(),
                this.endHandler.get(),
                this.session.get(),
                this.playerFlow.get(),
                this.analytics.get(),
                this.turnState.get(),
                this.turnController.get(),
                this.resultFactory.get(),
                this.moveProvider.get(),
                this.sideProvider.get(),
                this.resultListener.get()
        );
    }
}
