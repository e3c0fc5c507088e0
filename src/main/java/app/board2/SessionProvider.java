/*
 * Injection provider for GameSession. It stores seven providers and, on each get() call, resolves
 * them all in constructor order to build a new GameSession. Nothing here caches the session, so
 * repeated calls give separate instances.
 */
package app.board2;

import ai.DifficultyValue;

import app.event.EventDispatcher;
import app.event.GameEvent;

import app.games.GameService;

import gamestate.ClockSource;

import logging.Injector;

public final class SessionProvider implements javax.inject.Provider {

  public SessionProvider(javax.inject.Provider<Injector> logProvider,
      javax.inject.Provider<GameService> storageProvider,
      javax.inject.Provider<DifficultyValue> playerFactoryProvider,
      javax.inject.Provider<ClockSource> clockProvider,
      javax.inject.Provider<SettingsHolder> settingsHolderProvider,
      javax.inject.Provider<GameSession.SessionOptions> optionsProvider,
      javax.inject.Provider<EventDispatcher<GameEvent>> gameStoreProvider) {
    this.logProvider = logProvider;
    this.storageProvider = storageProvider;
    this.playerFactoryProvider = playerFactoryProvider;
    this.clockProvider = clockProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.optionsProvider = optionsProvider;
    this.gameStoreProvider = gameStoreProvider;
  }

  public final javax.inject.Provider<Injector> logProvider;

  public final javax.inject.Provider<GameService> storageProvider;

  public final javax.inject.Provider<DifficultyValue> playerFactoryProvider;

  public final javax.inject.Provider<ClockSource> clockProvider;

  public final javax.inject.Provider<SettingsHolder> settingsHolderProvider;

  public final javax.inject.Provider<GameSession.SessionOptions> optionsProvider;

  public final javax.inject.Provider<EventDispatcher<GameEvent>> gameStoreProvider;

  @Override
  public Object get() {
    // The Injector is resolved first, and GameSession binds its class logger from it. The order of
    // the get() calls follows the argument list.
    return new GameSession(logProvider.get(), storageProvider.get(), playerFactoryProvider.get(), clockProvider.get(), settingsHolderProvider.get(), optionsProvider.get(), gameStoreProvider.get());
  }
}
