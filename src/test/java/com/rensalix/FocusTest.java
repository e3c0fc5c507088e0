/*
 * Drives the running app through its phone harness with hardware keys and checks where keyboard
 * focus lands. The first test moves focus over the menu's buttons, where Enter opens the New Game
 * page. The second attaches a keyboard before start and moves focus over the board, where keys
 * select a pawn and move it. Each key is followed by a short wait so the key is not dropped and
 * its effect is drawn before focus is read.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;

import app.landazo.LandazoGameState;
import app.game.input.BoardScreen;
import app.ui.FadeTextButton;
import app.ui.SelectorImage;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.tile.Cell;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FocusTest {

    /**
     * Fails with a ClassCastException, not an assertion, if focus sits on anything but a text
     * button, such as a board selector.
     */
    private static String focused(BoardScreen<?, ?, ?, ?> screen) {
        return ((FadeTextButton) screen.getKeyboardFocus()).getText().toString();
    }

    @Test
    public void keysMoveTheFocusOverTheMenuAndEnterPressesTheFocusedButton() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 3");
        BoardScreen<?, ?, ?, ?> screen = LauncherTestSupport.screen();
        phone.run("tap menu");
        assertEquals("close", focused(screen));
        // Keys within 150 ms of the last one are dropped, so the player's keys come apart.
        phone.run("key Down");
        // 0.2 s is longer than the 150 ms gap, so the next key counts.
        phone.run("wait 0.2");
        assertEquals("New Game", focused(screen));
        phone.run("key Down");
        phone.run("wait 0.2");
        assertEquals("Save Game", focused(screen));
        phone.run("key Up");
        phone.run("wait 0.2");
        assertEquals("New Game", focused(screen));
        phone.run("key Enter");
        phone.run("wait 0.5");
        assertEquals("Screen New Game", screen.peekScreen().toString());
        assertEquals("back", focused(screen));
    }

    @Test
    public void withAKeyboardTheKeysMoveOverTheBoardAndEnterMovesAPawn() throws Exception {
        Phone phone = new Phone();
        // Attached before start so that focus begins on the board, not on the menu.
        phone.run("keyboard");
        phone.start();
        phone.run("wait 3");
        BoardScreen<?, ?, ?, ?> screen = LauncherTestSupport.screen();
        assertEquals(Cell.of(7, 0), ((SelectorImage<?>) screen.getKeyboardFocus()).coordinate);
        // From (7,0), Right goes to (7,1) and five Downs go to (2,1), where Enter picks up the
        // pawn; Up goes to (3,1), where Enter moves it there.
        for (String key : new String[] {"Right", "Down", "Down", "Down", "Down", "Down", "Enter", "Up", "Enter"}) {
            phone.run("key " + key);
            phone.run("wait 0.2");
        }
        LandazoGameState rules = LauncherTestSupport.rules(screen);
        assertEquals("b3-b4", LandazoPieceMove.of(Cell.of(2, 1), Cell.of(3, 1)), rules.moves.get(0));
    }
}
