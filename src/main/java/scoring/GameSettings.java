/*
 * Adds a scoreOf lookup and a tracking flag to ScoreConverter.
 */
package scoring;

import score.Score;
import score.ScoreConverter;

/**
 * The scoring of the current game: the rank a progress value reaches, and whether progress is
 * shared even without a new rank.
 */
public interface GameSettings extends ScoreConverter {
    Score scoreOf(long progress);

    boolean isTracked();
}
