/*
 * Maps an AI difficulty level to a single integer value.
 */
package ai;

import com.rensalix.serializable.settings.AIDifficulty;

public interface DifficultyValue {

	int value(AIDifficulty difficulty);

}
