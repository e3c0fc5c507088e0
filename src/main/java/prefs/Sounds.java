/*
 * Builds keys for the saved-game slots. It binds a logger and opens the "savedGames" preferences
 * once, from the platform settings, at construction. keyFor prefixes a slot label with the current
 * game's name, so each game keeps its own slots.
 */
package prefs;

import com.badlogic.gdx.Preferences;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import common.Equality;
import logging.ClassBinding;
import logging.Injector;
import storage.Store;

/**
 * The saved-game slots: each slot's bytes go to the file store and its description to the
 * "savedGames" preferences, both under the slot's key.
 */
public class Sounds {
    public final ClassBinding logger;
    public final EventDispatcher events;
    public final PlatformSettings settings;
    public final Store fileStore;
    public final Preferences preferences;
    public final Preferences prefs;

    public Sounds(Injector injector, EventDispatcher events, PlatformSettings settings, Store fileStore) {
        this.logger = injector.bindingFor(Sounds.class);
        this.events = events;
        this.settings = settings;
        this.fileStore = fileStore;
        this.preferences = Equality.getPreferences(settings, "savedGames");
        // Points to the same Preferences object as preferences, not to a second store.
        this.prefs = preferences;
    }

    /** The slot's key, prefixed with the game's name as the preferences files are. */
    public String keyFor(String label) {
        // With no game set, the label is used as is; with a game whose name() is N and label
        // "auto", the key is "N_auto".
        return settings.settings == null ? label : settings.settings.name() + "_" + label;
    }

    /**
     * Gives the same result as keyFor.
     */
    public String toKey(String label) {
        return keyFor(label);
    }
}
