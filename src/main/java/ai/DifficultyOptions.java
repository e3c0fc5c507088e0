/*
 * Holds a list of AI difficulties, stored by reference as given rather than copied.
 */
package ai;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

public final class DifficultyOptions {

	public final List<AIDifficulty> difficulties;

	public DifficultyOptions(List<AIDifficulty> difficulties) {
		this.difficulties = difficulties;
	}
}
