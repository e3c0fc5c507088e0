/*
 * Turns game progress into achievement identifiers for the two Google platforms. Both text methods
 * first require a platform, and they return null when there is nothing to report.
 */
package app.landazo;

import app.mines.AchievementTexts;
import com.rensalix.serializable.settings.AIDifficulty;
import device.Platform;

import java.util.Objects;

public class AchievementIds implements AchievementTexts {
    public final Platform platform;
    
    public AchievementIds(
        final PlayGamesRpc rpc,
        final Platform platform
    ) {
        this.platform = platform;
    }
    
    @Override
    public String difficultyMessage(
        final AIDifficulty difficulty
    ) {
        Objects.requireNonNull(platform);
        return null;
    }
    
    @Override
    public String winCountMessage(
        final int winCount
    ) {
        Objects.requireNonNull(platform);
        // Every platform other than the two Google ones gets null, whatever the win count.
        if (platform != Platform.GOOGLE && platform != Platform.GOOGLE_INSTANT) {
            return null;
        }
        // Thresholds are checked from the highest down, so 25 wins gives the 20-win id, 7 gives
        // the 5-win id and 4 gives null.
        if (winCount >= 20) {
            return "ACHIEVEMENT_ID_20_WINS";
        } else if (winCount >= 5) {
            return "ACHIEVEMENT_ID_5_WINS";
        }
        return null;
    }
}
