/*
 * Records owned items as boolean flags in one Preferences file. has and add both go through
 * preferences(), which opens the file once and caches it in prefs.
 */
package ag;

import com.badlogic.gdx.Preferences;

import app.adconfig.PlatformSettings;
import common.Equality;

/**
 * The items bought with game coins, kept as keys in the "gameCoin" preferences file next to the
 * coin balance.
 */
public class Inventory {
    public final PlatformSettings settings;
    public Preferences prefs;

    public Inventory(PlatformSettings settings) {
        this.settings = settings;
    }

    public boolean has(String key) {
        // A key that was never added reads as false.
        return preferences().getBoolean(key, false);
    }

    public void add(String key) {
        Preferences preferences = preferences();
        preferences.putBoolean(key, true);
        // The flush writes the flag out before add returns. Adding the same key again only
        // rewrites true.
        preferences.flush();
    }

    /** Opened on first use, when libGDX is running. */
    public final Preferences preferences() {
        if (prefs == null) {
            prefs = Equality.getPreferences(settings, "gameCoin");
        }
        return prefs;
    }
}
