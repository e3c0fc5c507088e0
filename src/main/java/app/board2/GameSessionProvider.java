/*
 * Injection provider that builds a GameSaveManager. It stores six typed providers and resolves
 * each one afresh on every get() call, passing the results in constructor order. The result is
 * built as a raw GameSaveManager and returned as Object, so the type parameters are not checked at
 * this point.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import config.GameConfig;

import movegen.MoveRules;

import game.GameModel;

import logging.Injector;

import pieces.PieceType;

import ref.Ref;

import serial.StateSerializer;

public final class GameSessionProvider<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove
        > implements javax.inject.Provider {

  /**
   * Only stores the providers; nothing is created until get() runs.
   */
  public GameSessionProvider(javax.inject.Provider<Injector> log,
                             javax.inject.Provider<SettingsHolder> settingsHolder,
                             javax.inject.Provider<GameModel<TYPE, COORD, DIM, MOVE>> game,
                             javax.inject.Provider<Ref<GameConfig>> clock,
                             javax.inject.Provider<StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateSerializer,
                             javax.inject.Provider<MoveRules.Selector> saveCodec) {

    this.log = log;
    this.settingsHolder = settingsHolder;
    this.game = game;
    this.clock = clock;
    this.stateSerializer = stateSerializer;
    this.saveCodec = saveCodec;
  }

  public final javax.inject.Provider<Injector> log;
  public final javax.inject.Provider<SettingsHolder> settingsHolder;
  public final javax.inject.Provider<GameModel<TYPE, COORD, DIM, MOVE>> game;
  public final javax.inject.Provider<Ref<GameConfig>> clock;
  public final javax.inject.Provider<StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>>> stateSerializer;
  public final javax.inject.Provider<MoveRules.Selector> saveCodec;

  @Override
  public Object get() {

    // The Injector goes first, and GameSaveManager binds its logger from it. The argument order
    // must match that constructor's parameter order.
    return new GameSaveManager(log.get(),
            settingsHolder.get(),
            game.get(),
            clock.get(),
            stateSerializer.get(),
            saveCodec.get());
  }
}
