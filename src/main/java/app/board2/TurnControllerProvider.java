/*
 * Supplies TurnController instances for dependency injection and builds a new controller from its
 * eleven providers on every get call. Ten of them are resolved while the controller is built, but
 * the MoveSink provider is handed over unresolved.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import board.GameBoard;
import javax.inject.Provider;
import ref.Ref;
import model.BoardModel;
import pieces.PieceType;
import control.MoveSink;
import app.event.EventDispatcher;
import app.event.GameEvent;

public final class TurnControllerProvider<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements Provider {

    /**
     * Each field provides the TurnController constructor argument with the same name.
     */
    public final Provider<GameBoard<TYPE, COORD, DIM, MOVE>> board;
    public final Provider<PlayerSetup<MOVE>> playerSetup;
    public final Provider<Ref<BoardModel>> store;
    public final Provider<GameUi<MOVE>> turnState;
    public final Provider<SettingsHolder> session;
    public final Provider<SessionState<TYPE, COORD, DIM, MOVE>> autoSaver;
    public final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler;
    public final Provider<PlayerSlot<TYPE, COORD, DIM, MOVE>> moveRequest;
    public final Provider<MoveSource<MOVE>> moveSelector;
    public final Provider<MoveSink<MOVE>> moveSubmitter;
    public final Provider<EventDispatcher<GameEvent>> eventSink;

    public TurnControllerProvider(Provider<GameBoard<TYPE, COORD, DIM, MOVE>> board, Provider<PlayerSetup<MOVE>> playerSetup, Provider<Ref<BoardModel>> store, Provider<GameUi<MOVE>> turnState, Provider<SettingsHolder> session, Provider<SessionState<TYPE, COORD, DIM, MOVE>> autoSaver, Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> endHandler, Provider<PlayerSlot<TYPE, COORD, DIM, MOVE>> moveRequest, Provider<MoveSource<MOVE>> moveSelector, Provider<MoveSink<MOVE>> moveSubmitter, Provider<EventDispatcher<GameEvent>> eventSink) {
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
    public Object get() {
        // moveSubmitter is passed as the provider itself because TurnController takes a Provider;
        // the sink is fetched only when requestNextMove submits a preselected move.
        return new TurnController<>(
                this.board.get(),
                this.playerSetup.get(),
                this.store.get(),
                this.turnState.get(),
                this.session.get(),
                this.autoSaver.get(),
                this.endHandler.get(),
                this.moveRequest.get(),
                this.moveSelector.get(),
                this.moveSubmitter,
                this.eventSink.get()
        );
    }
}
