/*
 * Builds a short label for the current game: either the difficulty text or a two-player note,
 * followed by the board name in parentheses. It reads the session from SettingsHolder on each
 * call, so the text follows whichever session is current. The wording depends on the player mode
 * and the settings type.
 */
package app.board2;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;

import localization.Translator;

import app.tasks.PlayerMode;

import sources.BoardNameSource;

public class DifficultyDescriber<
        COORD extends Coordinate
        > implements DescriptionSource {

    public DifficultyDescriber(Translator context,
                               SettingsHolder holder,
                               BoardNameSource<COORD> boardNames,
                               PlayerMode playerMode,
                               AIDifficultyRenderingConfigurator rendererProvider) {

        this.context = context;
        this.settingsHolder = holder;
        this.boardNames = boardNames;
        this.playerMode = playerMode;
        this.configurator = rendererProvider;
    }

    public final Translator context;
    public final SettingsHolder settingsHolder;
    public final BoardNameSource<COORD> boardNames;
    public final PlayerMode playerMode;
    public final AIDifficultyRenderingConfigurator configurator;

    @Override
    public String getDescription() {
        // getCurrent throws NullPointerException if no session has been installed, so this must
        // run after one is set.
        GameSession2 session = settingsHolder.getCurrent();

        StringBuilder builder = new StringBuilder();

        // If neither mode branch matches, nothing comes before the board name and the result
        // starts with a space.
        if (playerMode == PlayerMode.ONE_PLAYER) {

            builder.append(session.settings.getDifficulty().getStarDescription());

        } else if (playerMode == PlayerMode.TWO_PLAYER) {

            if (session.settings.getType() == GameSettingsType.ONE_PLAYER) {

                AIDifficulty difficulty = session.settings.getDifficulty();

                // The default configurator is skipped in favour of the star text; any other
                // configurator supplies its own wording.
                if (configurator instanceof DefaultAIDifficultyRenderingConfigurator) {

                    builder.append(difficulty.getStarDescription());
                } else {
                    builder.append(configurator.getDescription(difficulty));
                }

            } else if (session.settings.getType() == GameSettingsType.TWO_PLAYER) {
                // A TWO_PLAYER mode whose settings have any other type adds nothing here.
                builder.append("2 Players");
            }
        }

        // Always appended: for example, star text S and board name B give "S (B)".
        builder.append(" (")
                .append(boardNames.getBoardName())
                .append(")");

        return builder.toString();
    }
}
