/*
 * Integer Storage backed by libGDX Preferences. They are fetched lazily through
 * Equality.getPreferences with the settings and file name, then cached in prefs for every later
 * call.
 */
package storage;

import com.badlogic.gdx.Preferences;

import app.adconfig.PlatformSettings;
import common.Equality;

/**
 * Storage over a libGDX preferences file of the game, opened on first use (when libGDX runs).
 */
public final class PreferencesStorage implements Storage {
    public final PlatformSettings settings;
    public final String name;
    public Preferences prefs;

    public PreferencesStorage(PlatformSettings settings, String name) {
        this.settings = settings;
        this.name = name;
    }

    @Override
    public int getInt(String key) {
        // A missing key reads as 0, which matches the Storage contract.
        return preferences().getInteger(key, 0);
    }

    @Override
    public void putInt(String key, int value) {
        // flush after every put writes each value to disk at once.
        preferences().putInteger(key, value).flush();
    }

    public Preferences preferences() {
        if (prefs == null) {
            prefs = Equality.getPreferences(settings, name);
        }
        return prefs;
    }
}
