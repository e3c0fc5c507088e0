/*
 * Checks which win-count achievement id AchievementIds reports for a number of wins on each
 * platform.
 */
package app.landazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import device.Platform;

import org.junit.Test;

public class AchievementIdsTest {

    @Test
    public void winsUnlockAchievementsOnGooglePlatformsOnly() {
        AchievementIds google = new AchievementIds(new PlayGamesRpc(), Platform.GOOGLE);
        // The id is that of the highest threshold reached: under 5 wins none, 5 to 19 the five-win
        // id, 20 or more the twenty-win id. GOOGLE_INSTANT matches GOOGLE and AMAZON reports none.
        assertNull(google.winCountMessage(4));
        assertEquals("ACHIEVEMENT_ID_5_WINS", google.winCountMessage(5));
        assertEquals("ACHIEVEMENT_ID_5_WINS", google.winCountMessage(19));
        assertEquals("ACHIEVEMENT_ID_20_WINS", google.winCountMessage(20));
        assertEquals("ACHIEVEMENT_ID_20_WINS",
                new AchievementIds(new PlayGamesRpc(), Platform.GOOGLE_INSTANT).winCountMessage(25));
        assertNull(new AchievementIds(new PlayGamesRpc(), Platform.AMAZON).winCountMessage(25));
    }
}
