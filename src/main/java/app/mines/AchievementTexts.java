/*
 * Gives achievement keys for win counts and difficulties; null means none.
 */
package app.mines;

import com.rensalix.serializable.settings.AIDifficulty;

public interface AchievementTexts {

    String winCountMessage(int numWins);

    String difficultyMessage(AIDifficulty difficulty);

}
