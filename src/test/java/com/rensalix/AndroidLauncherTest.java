package com.rensalix;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.BoardGameApp;
import app.game.input.BoardScreen;
import app.screens.SplashScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AndroidLauncherTest {

    /** Runs the game's frames for this long, no faster than real time (the splash uses a timer). */
    private static void frames(long millis) throws InterruptedException {
        long start = System.nanoTime();
        while ((System.nanoTime() - start) / 1000000 < millis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AndroidFragmentApplication2.FRAME_MILLIS));
            Thread.sleep(AndroidFragmentApplication2.FRAME_MILLIS);
        }
    }

    private static void buttonTexts(Actor actor, List<String> texts) {
        if (actor instanceof TextButton) {
            texts.add(((TextButton) actor).getText().toString());
        } else if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                buttonTexts(child, texts);
            }
        }
    }

    @Test
    public void startShowsTheSplashThenTheMainScreenWithItsButtons() throws Exception {
        Robolectric.buildActivity(AndroidLauncher.class).setup();
        BoardScreen<?, ?, ?, ?> screen = ((BoardGameApp<?, ?, ?, ?>) ((AndroidFragmentApplication2) Gdx.app)
                .getApplicationListener()).gameScreen;
        assertTrue(screen.peekScreen() instanceof SplashScreen);

        frames(3000);
        assertSame(screen.gameView, screen.peekScreen());
        List<String> texts = new ArrayList<>();
        buttonTexts(screen.gameView, texts);
        assertTrue(texts.toString(), texts.contains("menu"));
    }
}
