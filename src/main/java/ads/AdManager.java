/*
 * Holds the game-event dispatcher and the platform settings given to its constructor; it has no
 * behaviour of its own.
 */
package ads;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import app.event.GameEvent;

/**
 * The ads binding of the graph over the game-event bus and the platform settings; nothing reads
 * its members.
 */
public final class AdManager {
    public final EventDispatcher<GameEvent> events;
    public final PlatformSettings settings;

    public AdManager(EventDispatcher<GameEvent> events, PlatformSettings settings) {
        this.events = events;
        this.settings = settings;
    }
}
