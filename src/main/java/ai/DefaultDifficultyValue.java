/*
 * Turns an AI difficulty into an int by passing it to AIDifficulty.get with the constants 0, 1, 3,
 * 5 and 7.
 */
package ai;

import com.rensalix.serializable.settings.AIDifficulty;

public class DefaultDifficultyValue implements DifficultyValue {

	@Override
	public int value(AIDifficulty difficulty) {
		return AIDifficulty.get(difficulty, 0, 1, 3, 5, 7);
	}
}
