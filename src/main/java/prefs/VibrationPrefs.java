/*
 * Wraps the game's Preferences for the mute flag.
 */
package prefs;

import com.badlogic.gdx.Preferences;

/**
 * The game's preferences for sound and vibration ("mute", "VIBRATION") and the one-time flags of
 * the board screen.
 */
public class VibrationPrefs {
    public final Preferences preferences;

    public VibrationPrefs(Preferences preferences) {
        this.preferences = preferences;
    }

    /** Reads the mute setting; returns true when sound is off. */
    public boolean applyMute() {
        // Returns false while the "mute" key has never been written, so sound starts on.
        return preferences.getBoolean("mute", false);
    }
}
