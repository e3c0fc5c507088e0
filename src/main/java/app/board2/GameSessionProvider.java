package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import config.GameConfig;

import encoding.MoveEncoding;

import game.GameModel;

import logging.Injector;

import pieces.PieceType;

import ref.Ref;

import serial.StateSerializer;

/**
 * Provider that builds a new GameSaveManager on every get() call.
 */
public final class GameSessionProvider<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove
        > implements te.a_2 {

  public GameSessionProvider(te.a_2<Injector> log,
                             te.a_2<SettingsHolder> settingsHolder,
                             te.a_2<GameModel<TYPE, COORD, DIM, MOVE>> game,
                             te.a_2<Ref<GameConfig>> clock,
                             te.a_2<StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateSerializer,
                             te.a_2<MoveEncoding.Encoder> saveCodec) {

    this.log = log;
    this.settingsHolder = settingsHolder;
    this.game = game;
    this.clock = clock;
    this.stateSerializer = stateSerializer;
    this.saveCodec = saveCodec;
  }

  public final te.a_2<Injector> log;
  public final te.a_2<SettingsHolder> settingsHolder;
  public final te.a_2<GameModel<TYPE, COORD, DIM, MOVE>> game;
  public final te.a_2<Ref<GameConfig>> clock;
  public final te.a_2<StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateSerializer;
  public final te.a_2<MoveEncoding.Encoder> saveCodec;

  @Override
  public Object get() {

    // Dependencies are resolved at call time, in constructor order. The raw constructor call skips
    // generic type checks.
    return new GameSaveManager(log.get(),
            settingsHolder.get(),
            game.get(),
            clock.get(),
            stateSerializer.get(),
            saveCodec.get());
  }
}
