/*
 * Checks that a game in progress survives. One test plays a move by touch, restarts the app on the
 * same data and expects the same move list. The other saves to Play Games through the snapshot
 * picker, plays on, then loads the save and expects the earlier list back. Move lists are compared
 * by their text.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import di.AppComponentImpl;

import engine.BoardGame;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SaveLoadTest {

    private static BoardGame<?, ?, ?, ?> game(Phone phone) {
        // Fetched on each call, so after a restart the test reads the game that the new start
        // built.
        return (BoardGame<?, ?, ?, ?>) ((AppComponentImpl) ((AndroidLauncher) phone.activity).launchState.component)
                .gameBoardProvider.get();
    }

    @Test
    public void theAutosaveResumesOnTheNextStart() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 4");
        phone.run("cell 3 2");
        phone.run("cell 3 3");
        phone.run("wait 3");
        // The human's move plus the computer's answer.
        assertEquals(2, game(phone).getMoves().size());
        String saved = game(phone).getMoves().toString();

        // A second start on the same data resumes the game.
        phone.run("start");
        phone.run("wait 4");
        assertEquals(saved, game(phone).getMoves().toString());
    }

    @Test
    public void aGameSavedToPlayGamesLoadsBack() throws Exception {
        Phone phone = new Phone();
        phone.run("account");
        phone.start();
        phone.run("wait 4");
        phone.run("cell 3 2");
        phone.run("cell 3 3");
        phone.run("wait 3");
        String saved = game(phone).getMoves().toString();
        // A copy of the keys before saving, so the single key the save adds can be found by set
        // difference.
        Set<String> before = new HashSet<>(d6.j_2.saved.keySet());

        // The first Save Game signs in to Play Games, the second opens its saved games, where the
        // player picks a new save.
        phone.run("tap menu");
        phone.run("tap Save Game");
        phone.run("wait 0.5");
        phone.run("tap Save Game");
        // peek leaves the intent queued on the activity's shadow.
        Intent picker = shadowOf(phone.activity).peekNextStartedActivity();
        assertEquals("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT", picker.getAction());
        phone.run("pick new");
        assertEquals("Game successfully saved.", ShadowToast.getTextOfLatestToast());
        Set<String> added = new HashSet<>(d6.j_2.saved.keySet());
        added.removeAll(before);
        assertEquals(1, added.size());

        // Back in the game the player plays on, then Load Game with the saved game picked brings
        // its position back.
        phone.run("cell 4 2");
        phone.run("cell 4 3");
        phone.run("wait 3");
        // Two moves past the save, so a successful load shows as the list going back to the saved
        // one.
        assertEquals(4, game(phone).getMoves().size());
        phone.run("tap menu");
        phone.run("tap Load Game");
        assertEquals("Load Game", shadowOf(phone.activity).peekNextStartedActivity()
                .getStringExtra("com.google.android.gms.games.TITLE"));
        phone.run("pick " + d6.j_2.saved.size());
        phone.run("wait 0.5");
        assertEquals(saved, game(phone).getMoves().toString());
    }
}
