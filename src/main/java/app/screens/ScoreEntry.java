/*
 * Immutable leaderboard row. rank and displayRank are separate ints that the caller sets
 * independently, and the score arrives already formatted as text, so the row does no formatting of
 * its own.
 */
package app.screens;

/**
 * One row of a leaderboard: the rank, the rank as shown, the player's name, the score as text and
 * the player's id.
 */
public final class ScoreEntry {
    public final int rank;
    public final int displayRank;
    public final String playerName;
    public final String scoreText;
    public final String playerId;

    public ScoreEntry(int rank, int displayRank, String playerName, String scoreText, String playerId) {
        this.rank = rank;
        this.displayRank = displayRank;
        this.playerName = playerName;
        this.scoreText = scoreText;
        this.playerId = playerId;
    }
}
