package app.board2;

import ai.DifficultyValue;

import app.event.EventDispatcher;
import app.event.GameEvent;

import app.games.GameService;

import gamestate.ClockSource;

import logging.Injector;

/**
 * Provider that builds a new GameSession on every get(). Each dependency is resolved from its
 * provider at that moment, in constructor order.
 */
public final class SessionProvider implements te.a_2 {

  public SessionProvider(te.a_2<Injector> logProvider,
      te.a_2<GameService> storageProvider,
      te.a_2<DifficultyValue> playerFactoryProvider,
      te.a_2<ClockSource> clockProvider,
      te.a_2<SettingsHolder> settingsHolderProvider,
      te.a_2<GameSession.SessionOptions> optionsProvider,
      te.a_2<EventDispatcher<GameEvent>> gameStoreProvider) {
    this.logProvider = logProvider;
    this.storageProvider = storageProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.clockProvider = clockProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.optionsProvider = optionsProvider;
    this.gameStoreProvider = gameStoreProvider;
  }

  public final te.a_2<Injector> logProvider;

  public final te.a_2<GameService> storageProvider;

  public final te.a_2<DifficultyValue> playerFactoryProvider;

  public final te.a_2<ClockSource> clockProvider;

  public final te.a_2<SettingsHolder> settingsHolderProvider;

  public final te.a_2<GameSession.SessionOptions> optionsProvider;

  public final te.a_2<EventDispatcher<GameEvent>> gameStoreProvider;

  @Override
  public Object get() {
    return new GameSession(logProvider.get(), storageProvider.get(), playerFactoryProvider.get(), clockProvider.get(), settingsHolderProvider.get(), optionsProvider.get(), gameStoreProvider.get());
  }
}
