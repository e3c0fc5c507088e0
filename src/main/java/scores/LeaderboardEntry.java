/*
 * Tracks one leaderboard's local and remote scores, and sends submitted scores on to the source
 * under the definition's id.
 */
package scores;

import app.gamedata.LeaderboardInfo;

/**
 * One leaderboard's scores: the best score submitted from this device and the one last loaded from
 * the online leaderboard.
 */
public final class LeaderboardEntry {
    public final LeaderboardInfo definition;
    public final Leaderboards source;
    public long localScore;
    public long remoteScore;

    public LeaderboardEntry(LeaderboardInfo definition, Leaderboards source) {
        this.definition = definition;
        this.source = source;
    }

    /** Keeps the score as the local one and sends it to the online leaderboard. */
    public void submit(long score) {
        // The local score is updated before sending, so it stays changed even if submitScore
        // throws.
        localScore = score;
        source.submitScore(definition.id, score);
    }

    /** Takes the score loaded from the online leaderboard. */
    public void apply(Long score) {
        // Only the remote score changes; the local best is left as is.
        remoteScore = score;
    }
}
