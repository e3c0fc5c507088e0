/*
 * Plays a pawn move and waits for the computer's reply, then taps the board's extra button to
 * undo. The first undo takes back both moves for free; the second waits behind the share offer
 * until the share chooser opens. A second test toggles the mute preference from the menu and exits
 * through the back key's confirmation dialog.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.game.input.BoardScreen;
import app.landazo.LandazoGameState;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.serializable.side.GameSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;

/**
 * The main screen's undo (the board button while a game runs), free once, then through the
 * paywall's share offer; the menu's mute; and exit with its confirmation on Android's back key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UndoTest {

    private final Phone phone = new Phone();
    /**
     * Set by start and read by rules() and by the mute test.
     */
    private BoardScreen<?, ?, ?, ?> screen;

    private void start() throws Exception {
        phone.start();
        screen = LauncherTestSupport.screen();
        phone.run("wait 3");
    }

    private LandazoGameState rules() {
        return LauncherTestSupport.rules(screen);
    }

    /** A pawn move by touch, then the computer's answer. */
    private void moveAndAwaitAnswer(int column) {
        // Row 2 to row 3 is one square forward for a White pawn in the given column.
        phone.run("cell " + column + " 2");
        phone.run("cell " + column + " 3");
        // Polls up to 100 times, 0.1 s each, until the computer's answer brings the count to two
        // moves.
        for (int i = 0; i < 100 && rules().moves.size() < 2; i++) {
            phone.run("wait 0.1");
        }
        phone.run("wait 0.5");
        assertEquals(2, rules().moves.size());
    }

    @Test
    public void undoIsFreeOnceThenGoesThroughTheShareOffer() throws Exception {
        start();
        moveAndAwaitAnswer(4);
        phone.run("tap board-more");
        assertEquals("the free undo takes back both moves", 0, rules().moves.size());
        assertEquals(GameSide.FIRST, rules().getSideToMove());

        moveAndAwaitAnswer(3);
        phone.run("tap board-more");
        assertEquals("the paywall holds the second undo", 2, rules().moves.size());
        phone.run("tap Share with Friends");
        phone.run("tap OK");
        phone.run("wait 1");

        // The share goes out as a chooser intent, after which the held undo takes back both moves.
        Intent started = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals(0, rules().moves.size());
    }

    @Test
    public void muteThenExitWithConfirmation() throws Exception {
        start();
        phone.run("tap menu");
        phone.run("wait 1");
        // Reads the current value first, so the test passes whichever state the stored preference
        // starts in.
        boolean muted = screen.context.vibrationPrefs.preferences.getBoolean("mute", false);
        phone.run("tap sound-on");
        assertNotEquals(muted, screen.context.vibrationPrefs.preferences.getBoolean("mute", false));
        assertEquals("sound-off", ((TextButton) screen.menuView.menuTable).getText().toString());
        phone.run("tap close");
        phone.run("wait 1");

        // The back key asks for confirmation before closing; OK then finishes the activity.
        phone.run("key back");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        phone.run("tap OK");
        assertTrue(phone.activity.isFinishing());
    }
}
