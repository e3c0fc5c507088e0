/*
 * Builds the one-player settings panel on a recording host, picks a side, difficulty and timer by
 * their shown labels, taps Play, and reads back the settings the host was asked to start a game
 * with.
 */
package app.screens;

import static org.junit.Assert.assertEquals;

import app.adconfig.GameApp;
import app.tasks.PlayerMode;
import geom.Bounds;
import localization.Translator;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The one-player settings panel starts a game with the side, difficulty and timer picked in it.
 */
public class GameSetupScreenTest {

    @BeforeClass
    public static void setUpGdx() throws Exception {
        ScreensTestSupport.startGdx();
    }

    @Test
    public void playStartsAGameWithTheChosenSideDifficultyAndTimer() {
        // Names FIRST "White" and every other side "Black", so picking "Black" in the side box
        // must map back to SECOND.
        Translator sides = new Translator() {
            @Override
            public String getSideName(GameSide side) {
                return side == GameSide.FIRST ? "White" : "Black";
            }

            @Override
            public String getWinnerMessage(GameSide side) {
                return "";
            }
        };
        ScreensTestSupport.Host host = new ScreensTestSupport.Host();
        app.rating.WidgetFactory widgets = ScreensTestSupport.widgets();
        OnePlayerSettingsPanel panel = new OnePlayerSettingsPanel(widgets.fonts, widgets, sides, GameApp.LANDAZO, PlayerMode.ONE_PLAYER, host.context,
                new Bounds(1080, 1920));
        ScreensTestSupport.show(panel);

        // Boxes are set by their displayed strings, so these must match the labels the panel fills
        // them with.
        panel.sideBox.setSelected("Black");
        panel.difficultyBox.setSelected("Hard");
        panel.timerBox.setSelected("10 minutes");
        // Finds the button by its text anywhere under the panel and sends it a touch down and up.
        ScreensTestSupport.tap(panel, "Play");

        // The settings are the first argument of the most recent startGame call on the host.
        TwoPlayerBoardGameSettings started = (TwoPlayerBoardGameSettings) host.last("startGame")[0];
        assertEquals(GameSide.SECOND, started.getHumanSide());
        assertEquals(AIDifficulty.HARD, started.getDifficulty());
        assertEquals(TimeConstraints.TIME_10, started.getTimeConstraints());
    }
}
