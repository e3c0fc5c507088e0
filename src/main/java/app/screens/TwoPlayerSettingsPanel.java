/*
 * The two-player form of the game setup screen. It offers neither difficulty nor side, only a
 * timer. applySettings copies the stored time limit into the timer box and then calls
 * reloadSettings. getSettings wraps the current time limit in two-player settings and passes them
 * through buildSettings.
 */
package app.screens;

import app.adconfig.GameApp;
import app.rating.WidgetFactory;
import app.tasks.PlayerMode;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import game.Context2;
import geom.Bounds;
import text.FontSet;
import localization.Translator;

@AutoFactory
public class TwoPlayerSettingsPanel extends GameSetupScreen {

    public TwoPlayerSettingsPanel(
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
        return false;
    }

    @Override
    public boolean hasSide() {
        return false;
    }



    @Override
    public boolean hasTimer() {
        return true;
    }

    @Override
    public String getTitle2() {
        // The title is looked up in the board_common table under Two Player.
        return strings.translate("board_common", "Two Player");
    }

    @Override
    public void applySettings(TwoPlayerBoardGameSettings input) {


        TimeConstraints timeConstraints = input.getTimeConstraints();
        // Set with no check, because hasTimer returns true for this panel.
        timerBox.setSelectedIndex(indexOf(timerOptions, timeConstraints));

  
        // reloadSettings runs after the timer is set.
        reloadSettings(input);
    }

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        // Only the time limit is read from the screen; the two-player settings take no side or
        // difficulty.
        return buildSettings(
                TwoPlayerBoardGameSettings.twoPlayer(getTimeConstraints())
        );

    }



    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getTitle3() {
        return "New 2 Player Game";
    }

    @Override
    public void onShow() {
    }

}
