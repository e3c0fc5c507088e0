/*
 * Runs PlayGamesClient under Robolectric to check that showAchievements, with a signed-in account,
 * starts the achievements screen for a result. Robolectric records activities started from the
 * test activity, so the test reads the intent back instead of showing a screen.
 */
package app.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.logging.LogSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Collections;

import logging.Injector;
import mellevo.SafeRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesClientTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void signOut() {
        // Clears the b field the test assigns, so a signed-in state set by one test does not carry
        // into the next.
        c5.p_2.a(activity).b = null;
    }

    @Test
    public void showAchievementsWhenSignedInStartsTheAchievementsScreen() {
        Injector injector = new Injector(new LogSettings());
        // Runnable::run makes the client's submitted work run inline, and the SafeRunner's error
        // handler ignores every failure.
        PlayGamesClient client = new PlayGamesClient(injector, activity, null, Runnable::run, null, null, null,
                new SafeRunner(injector, (tag, e) -> { }), null);
        GoogleSignInAccount account = new GoogleSignInAccount("player", "Player",
                Collections.singleton(q5.d_2.b), Long.MAX_VALUE);
        // The account is set both here and on the client's own field, so each place holds the same
        // signed-in player.
        c5.p_2.a(activity).b = account;
        client.signedInAccount = account;

        client.showAchievements();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started.intent.getAction());
        // The result is expected back under request code 9004.
        assertEquals(9004, started.requestCode);
    }
}
