/*
 * The one-player form of the game setup screen. It always offers difficulty, and offers side and
 * timer in every game mode except LINES. applySettings copies stored settings into the difficulty,
 * timer and side boxes and then hands the input to reloadSettings. getSettings reads the boxes
 * back into a one-player settings object and passes it through buildSettings.
 */
package app.screens;

import app.adconfig.GameApp;
import app.rating.WidgetFactory;
import app.tasks.PlayerMode;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import game.Context2;
import geom.Bounds;
import text.FontSet;
import localization.Translator;

@AutoFactory
public class OnePlayerSettingsPanel extends GameSetupScreen {

    public OnePlayerSettingsPanel(
            @Provided FontSet loader,
            @Provided WidgetFactory factory,
            @Provided Translator store,
            @Provided GameApp preferences,
            @Provided PlayerMode state,
            Context2 context2,
            Bounds bounds
    ) {
        super(
                loader,
                factory,
                store,
                preferences,
                state,
                context2,
                bounds
        );

    }

    @Override
    public boolean hasDifficulty() {
        return true;
    }

    @Override
    public boolean hasTimer() {
        // Only the LINES mode hides the timer; every other mode shows it.
        return  gameMode != GameApp.LINES;
    }

    @Override
    public String getTitle2() {
        // The title depends on the player mode: New Game in one-player mode and One Player
        // otherwise, both looked up in the board_common table.
        return audio == PlayerMode.ONE_PLAYER ? strings.translate("board_common", "New Game") : strings.translate("board_common", "One Player");
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings input) {

        AIDifficulty difficulty = input.getDifficulty();
        // indexOf turns the stored difficulty into its position in the option list, so the box
        // shows that choice.
        difficultyBox.setSelectedIndex(indexOf(difficultyOptions, difficulty));


        TimeConstraints timeConstraints = input.getTimeConstraints();
        // The timer and side boxes are set only when they are offered, so in LINES mode they keep
        // their earlier selection.
        if (hasTimer()) {
            timerBox.setSelectedIndex(indexOf(timerOptions, timeConstraints));

        }

        GameSide side = input.getHumanSide();
        if (hasSide()) {
            sideBox.setSelectedIndex(indexOf(sideOptions, side));

        }

        // reloadSettings runs after the boxes are set, so it sees the selections already applied.
        reloadSettings(input);
    }

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
      // Without a side choice the human side is FIRST; otherwise side and difficulty come from the
      // boxes' selected indexes, and the time limit comes from getTimeConstraints.
      return buildSettings(
              TwoPlayerBoardGameSettings.onePlayer(
                      !hasSide() ? GameSide.FIRST : optionAt(sideOptions, sideBox.getSelectedIndex()),
                      optionAt(difficultyOptions, difficultyBox.getSelectedIndex()),
                      getTimeConstraints()
              )
      );

    }


    @Override
    public boolean hasSide() {
           // Follows the same rule as hasTimer: only the LINES mode hides the side choice.
           return gameMode != GameApp.LINES;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getTitle3() {
        return "New 1 Player Game";
    }


    @Override
    public void onShow() {

    }

}
