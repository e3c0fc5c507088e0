package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import config.GameConfig;

import app.event.EventDispatcher;
import app.event.GameEvent;

import game.GameModel;

import pieces.PieceType;

import ref.Ref;

/**
 * Provider that builds a new GameEndHandler on every get() call, pulling each dependency from its
 * provider at that moment.
 */
public final class GameStateProvider<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove
        > implements te.a_2 {

    public GameStateProvider(te.a_2<GameModel<TYPE, COORD, DIM, MOVE>> game,
                             te.a_2<GameUi<MOVE>> moves,
                             te.a_2<GameSession> sessionProvider,
                             te.a_2<Ref<GameConfig>> stateHolder,
                             te.a_2<EventDispatcher<GameEvent>> settingsProvider,
                             te.a_2<SettingsHolder> settingsHolderProvider) {

        this.game = game;
        this.moves = moves;
        this.sessionProvider = sessionProvider;
        this.stateHolder = stateHolder;
        this.settingsProvider = settingsProvider;
        this.settingsHolderProvider = settingsHolderProvider;
    }

    public final te.a_2<GameModel<TYPE, COORD, DIM, MOVE>> game;
    public final te.a_2<GameUi<MOVE>> moves;
    public final te.a_2<GameSession> sessionProvider;
    public final te.a_2<Ref<GameConfig>> stateHolder;
    public final te.a_2<EventDispatcher<GameEvent>> settingsProvider;
    public final te.a_2<SettingsHolder> settingsHolderProvider;

    @Override
    public Object get() {

        // Dependencies are fetched in constructor order, so each call sees whatever instance each
        // provider returns at that time.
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
