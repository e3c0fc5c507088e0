/*
 * Base screen that requires subclasses to accept TwoPlayerBoardGameSettings through applySettings.
 */
package app.screens;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public abstract class SettingsScreen extends Screen {
    public abstract void applySettings(TwoPlayerBoardGameSettings settings);
}
