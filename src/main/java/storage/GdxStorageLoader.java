/*
 * Holds what loading the libGDX preferences needs: platform settings, a logger and the UI event
 * dispatcher, all fixed at construction.
 */
package storage;

import com.badlogic.gdx.Preferences;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import app.event.UiEvent;

import logging.ClassBinding;

/**
 * Loads the game's libGDX storage ("set") off the render thread; TaskRunner's last kind fills
 * store and posts the loaded event.
 */
public final class GdxStorageLoader {
    public final PlatformSettings source;
    public final ClassBinding logger;
    public final EventDispatcher<UiEvent> events;
    /**
     * The only mutable field; it stays null from construction until a loader assigns it.
     */
    public Preferences store;

    public GdxStorageLoader(PlatformSettings source, ClassBinding logger, EventDispatcher<UiEvent> events) {
        this.source = source;
        this.logger = logger;
        this.events = events;
    }
}
