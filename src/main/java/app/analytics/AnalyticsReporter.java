/*
 * Holds three final fields: a logger bound to this class, the game-event bus and the platform
 * settings.
 */
package app.analytics;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import logging.ClassBinding;
import logging.Injector;

/**
 * Analytics reporter handed to EventSource, built over the game-event bus and the platform
 * settings (app.board2.MultiProvider's default id); nothing reads its members.
 */
public class AnalyticsReporter {
    public final ClassBinding logger;
    public final EventDispatcher events;
    public final PlatformSettings settings;

    /** A reporter with no logger, event bus or settings. */
    public AnalyticsReporter() {
        // All three fields stay null with this constructor, so any reader of them must allow for
        // null.
        this.logger = null;
        this.events = null;
        this.settings = null;
    }

    public AnalyticsReporter(Injector injector, EventDispatcher events, PlatformSettings settings) {
        // The logger is keyed by this class; a null injector throws NullPointerException here.
        this.logger = injector.bindingFor(AnalyticsReporter.class);
        this.events = events;
        this.settings = settings;
    }
}
