/*
 * Assembles a new GameContext on each get call. It stores eleven providers. In get it resolves ten
 * of them at once but hands the BoardView provider itself to GameContext, so the board view is
 * looked up only when GameContext uses it. Arguments are passed by position, so the order in get
 * must track GameContext's constructor.
 */
package app.rules;

import app.event.EventDispatcher;
import app.event.GameEvent;

import boardview.BoardView;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import javax.inject.Provider;

import logging.Injector;

import mapping.Mapper;

import match.GameState;
import match.MoveController;
import match.Session;

import pieceview.HintLayer;
import pieceview.Renderer;
import pieceview.RenderRequest;

import tracking.History;

/**
 * Implements the raw Provider type, so get returns Object and callers cast it.
 */
public final class GameContextProvider<MOVE extends PieceMove, RENDER extends RenderRequest> implements Provider {
    /**
     * Go by the generic types: sessionProvider supplies the GameState and stateProvider supplies
     * the Session, matching the state and session constructor parameters.
     */
    public final Provider<GameState> sessionProvider;
    public final Provider<Injector> loggerProvider;
    public final Provider<Renderer<RENDER>> rendererProvider;
    public final Provider<History<Cell>> historyProvider;
    public final Provider<EventDispatcher<GameEvent>> listenersProvider;
    public final Provider<Mapper> mapperProvider;
    public final Provider<Session> stateProvider;
    public final Provider<HintLayer<Cell>> selectionProvider;
    public final Provider<BoardView<Cell>> boardViewProvider;
    public final Provider<MoveController<MOVE>> moveControllerProvider;
    public final Provider<MoveSource<MOVE>> moveSourceProvider;

    /**
     * Parameters arrive in a different order from the field declarations. Each one is stored
     * without being invoked.
     */
    public GameContextProvider(Provider<Injector> appConfig,
                               Provider<GameState> state,
                               Provider<Renderer<RENDER>> renderer,
                               Provider<History<Cell>> history,
                               Provider<EventDispatcher<GameEvent>> listeners,
                               Provider<Mapper> mapper,
                               Provider<Session> session,
                               Provider<HintLayer<Cell>> selection,
                               Provider<BoardView<Cell>> boardView,
                               Provider<MoveSource<MOVE>> moveSource,
                               Provider<MoveController<MOVE>> moveController) {
        this.loggerProvider = appConfig;
        this.sessionProvider = state;
        this.rendererProvider = renderer;
        this.historyProvider = history;
        this.listenersProvider = listeners;
        this.mapperProvider = mapper;
        this.stateProvider = session;
        this.selectionProvider = selection;
        this.boardViewProvider = boardView;
        this.moveSourceProvider = moveSource;
        this.moveControllerProvider = moveController;
    }

    @Override
    public Object get() {
        // The second and seventh arguments are the GameState and the Session, in the order
        // GameContext expects. moveSource is passed before moveController, matching its parameter
        // list.
        return new GameContext<>(loggerProvider.get(),
                sessionProvider.get(),
                rendererProvider.get(),
                historyProvider.get(),
                listenersProvider.get(),
                mapperProvider.get(),
                stateProvider.get(),
                selectionProvider.get(),
                boardViewProvider,
                moveSourceProvider.get(),
                moveControllerProvider.get()
        );
    }
}
