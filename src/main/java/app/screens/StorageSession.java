/*
 * Immutable pair of a game-event dispatcher and a content loader; ServiceProvider kind 0 builds
 * one, and MenuScreen receives one as its storage session.
 */
package app.screens;

import app.content.ContentLoader;
import app.event.EventDispatcher;
import app.event.GameEvent;

public class StorageSession {
    public final ContentLoader loader;
    public final EventDispatcher<GameEvent> store;

    public StorageSession(EventDispatcher<GameEvent> store, ContentLoader loader) {
        this.store = store;
        this.loader = loader;
    }
}
