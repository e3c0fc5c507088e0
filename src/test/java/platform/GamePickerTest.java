/*
 * Checks that pickRandom, over the mobile links for Google, picks only a game for which the
 * package check returns false, and picks nothing when the check returns true for every game. pick
 * first replaces Globals.holder with a new ThreadLocalHolder, so each call starts from default
 * globals.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.di2.ThreadLocalHolder;
import app.logging.LogSettings;
import defaults.DefaultProvider;
import device.Platform;
import globals.Globals;
import java.util.Locale;
import logging.Injector;
import org.junit.Test;

public class GamePickerTest {
    private GameCatalog pick(PackageChecker checker) {
        Globals.holder = new ThreadLocalHolder<>(DefaultProvider.INSTANCE);
        GameCatalog.GamePicker picker = new GameCatalog.GamePicker(Locale.ENGLISH, checker, new Injector(new LogSettings()));
        return picker.pickRandom(picker.mobileLinks(), Platform.GOOGLE);
    }

    @Test
    public void promotesOnlyAGameThatIsNotInstalled() {
        String chess = GameCatalog.CHESS_WORLDWIDE.url;
        // Twenty runs cover the random choice. Chess is the only URL the check returns false for,
        // so it must be picked every time.
        for (int i = 0; i < 20; i++) {
            GameCatalog promotion = pick((url, referrer) -> !url.equals(chess));
            assertTrue(promotion.hasGame);
            assertEquals(chess, promotion.game.url);
        }
        // With the check true for every URL, no game is left, so hasGame is false and game is
        // null.
        GameCatalog none = pick((url, referrer) -> true);
        assertFalse(none.hasGame);
        assertNull(none.game);
    }
}
