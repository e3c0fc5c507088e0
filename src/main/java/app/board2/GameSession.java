/*
 * Holds the collaborators a game session needs: the game service, the difficulty value, the clock
 * source, the settings holder, the event dispatcher and the session options, plus a logger bound
 * to this class. SessionProvider builds it, and every field is final and set once at construction.
 */
package app.board2;

import ai.DifficultyValue;

import app.event.EventDispatcher;
import app.event.GameEvent;

import app.games.GameService;

import gamestate.ClockSource;

import logging.ClassBinding;
import logging.Injector;

public class GameSession {

    public GameSession(
            Injector factory,
            GameService storage,
            DifficultyValue playerFactory,
            ClockSource clock,
            SettingsHolder settingsHolder,
            SessionOptions options,
            EventDispatcher<GameEvent> gameStore) {

        this.logger = factory.bind(GameSession.class);
        this.gameService = storage;
        this.playerFactory = playerFactory;
        this.clock = clock;
        this.settingsHolder = settingsHolder;
        this.options = options;
        this.gameStore = gameStore;
    }

    public final SettingsHolder settingsHolder;
    public final ClassBinding logger;
    public final GameService gameService;
    public final DifficultyValue playerFactory;
    public final ClockSource clock;
    public final EventDispatcher<GameEvent> gameStore;
    public final SessionOptions options;

    /**
     * Carries only the replay flag, fixed when the options are created.
     */
    public static final class SessionOptions {

        public SessionOptions(boolean replayEnabled) {

            this.replayEnabled = replayEnabled;
        }

        public final boolean replayEnabled;
    }
}
