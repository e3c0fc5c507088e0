/*
 * Each key is stored as a true boolean in the libGDX preferences named by name, and a missing key
 * reads as false. Both methods fetch the preferences by name on every call. add flushes at once,
 * so the mark lasts past a restart.
 */
package gamestate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The judged-game keys, kept in a preference file so that a game is scored once across starts.
 * The file is opened on first use, after libGDX has started.
 */
public final class JudgedKeys implements ClockSource {
    public final String name;

    public JudgedKeys(String name) {
        this.name = name;
    }

    @Override
    public boolean contains(String key) {
        return Gdx.app.getPreferences(name).getBoolean(key, false);
    }

    @Override
    public void add(String key) {
        Preferences preferences = Gdx.app.getPreferences(name);
        preferences.putBoolean(key, true);
        preferences.flush();
    }
}
