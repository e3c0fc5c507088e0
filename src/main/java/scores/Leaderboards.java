/*
 * Loads and submits scores by leaderboard id.
 */
package scores;

/**
 * Reads and writes the player's scores on the online leaderboards, by leaderboard id.
 */
public interface Leaderboards {

    Long loadScore(String leaderboardId);

    void submitScore(String leaderboardId, long score);
}
