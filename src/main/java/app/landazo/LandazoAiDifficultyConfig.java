/*
 * Supplies per-difficulty numbers for the AI's fallback limit, search depth, random move chance
 * and move threshold; the module argument is ignored.
 */
package app.landazo;

import ai.DifficultySettings;
import com.rensalix.serializable.settings.AIDifficulty;

public class LandazoAiDifficultyConfig implements DifficultySettings {

  public LandazoAiDifficultyConfig(LandazoAppModule module) {
    super();
  }

  @Override
  public int fallbackLimit(AIDifficulty difficulty) {
    // Each method passes the difficulty and five fixed values to AIDifficulty.get.
    return AIDifficulty.get(difficulty, 1000, 10, 4, 1, 0);
  }

  @Override
  public int searchDepth(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 1, 1, 3, 5, 7);
  }

  @Override
  public int randomChancePercent(AIDifficulty difficulty) {
    return AIDifficulty.get(difficulty, 99, 70, 50, 10, 0);
  }

  @Override
  public int moveThreshold(AIDifficulty difficulty) {
    // VERY_EASY gets 1000; every other difficulty, including null, gets 14.
    return difficulty == AIDifficulty.VERY_EASY ? 1000 : 14;
  }
}
