/*
 * Maps each leaderboard to its score entry.
 */
package scores;

import java.util.Map;

/**
 * The scores of each leaderboard.
 */
public class LeaderboardStore {
    public final Map<Leaderboard, LeaderboardEntry> entries;

    public LeaderboardStore(Map<Leaderboard, LeaderboardEntry> entries) {
        this.entries = entries;
    }
}
