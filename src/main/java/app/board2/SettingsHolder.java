/*
 * Keeps the current GameSession2 in a public mutable field. Both accessors throw
 * NullPointerException until current has been set.
 */
package app.board2;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import sources.SettingsSource;

import java.util.Objects;

public class SettingsHolder implements SettingsSource {

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        return getCurrent().settings;
    }

    public GameSession2 getCurrent() {
        return Objects.requireNonNull(current);
    }

    public GameSession2 current;

}
