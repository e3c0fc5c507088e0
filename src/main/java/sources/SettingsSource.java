/*
 * One-method contract returning the current game's TwoPlayerBoardGameSettings.
 */
package sources;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * Gives the settings of the current game.
 */
public interface SettingsSource {
    TwoPlayerBoardGameSettings getSettings();
}
