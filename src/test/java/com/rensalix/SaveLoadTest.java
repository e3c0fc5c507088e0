package com.rensalix;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import di.AppComponentImpl;

import engine.BoardGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SaveLoadTest {

    private static BoardGame<?, ?, ?, ?> game(Phone phone) {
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
        assertEquals(2, game(phone).getMoves().size());
        String saved = game(phone).getMoves().toString();

        // A second start on the same data resumes the game.
        phone.activity.finish();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Phone again = new Phone();
        again.start();
        again.run("wait 4");
        assertEquals(saved, game(again).getMoves().toString());
    }
}
