/*
 * Keeps game counters and per-difficulty win counts, loading and saving them as ints under the
 * same fixed Storage keys.
 */
package app.mines;

import com.rensalix.serializable.settings.AIDifficulty;

import storage.Storage;

import java.util.HashMap;
import java.util.Map;

public final class MinesStats {

    /**
     * Filled with a zero for every difficulty, so lookups before load still find a value.
     */
    public final Map<AIDifficulty, Integer> winsByDifficulty =
            new HashMap<AIDifficulty, Integer>();

    public long totalTime;
    public int numGames;
    public int numGamesWon;

    public MinesStats() {

        for (AIDifficulty difficulty : AIDifficulty.values()) {
            winsByDifficulty.put(difficulty, 0);
        }

    }

    public void load(Storage storage) {

        totalTime = storage.getInt("MinesStatsTotalTime");
        numGames = storage.getInt("MinesStatsNumGames");
        numGamesWon = storage.getInt("MinesStatsNumGamesWon");

        for (AIDifficulty difficulty : AIDifficulty.values()) {

            // One key per difficulty: the prefix plus the enum's toString text.
            String key = "MinesStatsNumGamesWon_" + difficulty.toString();
            int value = storage.getInt(key);

            winsByDifficulty.put(difficulty, value);
        }

    }

    public void save(Storage storage) {

        // Storage holds ints, so totalTime survives a round trip only while it fits in an int.
        storage.putInt("MinesStatsTotalTime", (int) totalTime);
        storage.putInt("MinesStatsNumGames", numGames);
        storage.putInt("MinesStatsNumGamesWon", numGamesWon);

        for (AIDifficulty difficulty : AIDifficulty.values()) {

            String key = "MinesStatsNumGamesWon_" + difficulty.toString();
            int value = winsByDifficulty.get(difficulty);

            storage.putInt(key, value);
        }

    }

}
