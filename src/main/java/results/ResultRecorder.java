/*
 * Keeps the logger, event dispatcher and platform settings for recording game results; the
 * constructor only stores them.
 */
package results;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import logging.ClassBinding;
import logging.Injector;

/**
 * Recorder of game results, a game-event listener binding of ListenerProvider, built over the
 * game-event bus and the platform settings (app.board2.MultiProvider id 1).
 */
public class ResultRecorder {
    public final ClassBinding logger;
    public final EventDispatcher events;
    public final PlatformSettings settings;

    public ResultRecorder(Injector injector, EventDispatcher events, PlatformSettings settings) {
        // The logger is bound to this class through the injector at construction.
        this.logger = injector.bindingFor(ResultRecorder.class);
        this.events = events;
        this.settings = settings;
    }
}
