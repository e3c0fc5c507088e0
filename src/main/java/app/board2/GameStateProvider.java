/*
 * Injection provider that builds a GameEndHandler from six dependencies: the game board, the
 * GameUi, the GameSession, the config reference, the event dispatcher and the settings holder.
 * Every provider is resolved anew on each get() call, so each call produces a new handler. The
 * constructor is called raw, so the generic types are not checked here.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import config.GameConfig;

import app.event.EventDispatcher;
import app.event.GameEvent;

import board.GameBoard;

import pieces.PieceType;

import ref.Ref;

public final class GameStateProvider<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove
        > implements javax.inject.Provider {

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public GameStateProvider(javax.inject.Provider<GameBoard<TYPE, COORD, DIM, MOVE>> game,
                             javax.inject.Provider<GameUi<MOVE>> moves,
                             javax.inject.Provider<GameSession> sessionProvider,
                             javax.inject.Provider<Ref<GameConfig>> stateHolder,
                             javax.inject.Provider<EventDispatcher<GameEvent>> settingsProvider,
                             javax.inject.Provider<SettingsHolder> settingsHolderProvider) {

        this.game = game;
        this.moves = moves;
        this.sessionProvider = sessionProvider;
        this.stateHolder = stateHolder;
        this.settingsProvider = settingsProvider;
        this.settingsHolderProvider = settingsHolderProvider;
    }

    public final javax.inject.Provider<GameBoard<TYPE, COORD, DIM, MOVE>> game;
    public final javax.inject.Provider<GameUi<MOVE>> moves;
    public final javax.inject.Provider<GameSession> sessionProvider;
    public final javax.inject.Provider<Ref<GameConfig>> stateHolder;
    public final javax.inject.Provider<EventDispatcher<GameEvent>> settingsProvider;
    public final javax.inject.Provider<SettingsHolder> settingsHolderProvider;

    @Override
    public Object get() {

        // Arguments are passed positionally in constructor order. Because the call is raw, a
        // provider placed in the wrong slot still compiles.
        GameEndHandler<TYPE, COORD, DIM, MOVE> handler = new GameEndHandler(
                game.get(),
                moves.get(),
                sessionProvider.get(),
                stateHolder.get(),
                settingsProvider.get(),
                settingsHolderProvider.get()
        );

        return handler;
    }

}
