/*
 * Keeps on/off switches as keys in a Preferences file that is opened lazily from the platform
 * settings and the name "content". put writes true and flushes, remove deletes the key and
 * flushes, and contains asks only whether the key exists. Only presence counts, never the stored
 * value.
 */
package app.content;

import com.badlogic.gdx.Preferences;

import app.adconfig.PlatformSettings;
import common.Equality;

/**
 * Named switches of the content shown (such as "GameKidMode"), kept in the "content" preferences
 * file: a switch is on while its key is stored.
 */
public class ContentLoader {
    public final PlatformSettings settings;
    public Preferences prefs;

    public ContentLoader(PlatformSettings settings) {
        this.settings = settings;
    }

    public boolean contains(String key) {
        return preferences().contains(key);
    }

    public void put(String key) {
        preferences().putBoolean(key, true).flush();
    }

    public void remove(String key) {
        Preferences preferences = preferences();
        preferences.remove(key);
        preferences.flush();
    }

    /** Opened on first use, when libGDX is running. */
    public final Preferences preferences() {
        if (prefs == null) {
            // Cached after the first call, so every method works on the same Preferences object.
            prefs = Equality.getPreferences(settings, "content");
        }
        return prefs;
    }
}
