/*
 * Supplies the per-difficulty search depth, fallback limit, random chance percent and move
 * threshold.
 */
package ai;

import com.rensalix.serializable.settings.AIDifficulty;

public interface DifficultySettings {

	int fallbackLimit(AIDifficulty difficulty);

	int searchDepth(AIDifficulty difficulty);

	int randomChancePercent(AIDifficulty difficulty);

	int moveThreshold(AIDifficulty difficulty);

}
