/*
 * Lists the leaderboards, each with a string key and an active flag.
 */
package scores;

/**
 * The game's leaderboards: wins against the computer, online wins, the daily challenge and the
 * points total shown on the profile.
 */
public enum Leaderboard {
    VS_AI("vs_ai", false),
    ONLINE_WINS("online_wins", false),
    DAILY_CHALLENGE("daily_challenge", false),
    POINTS("points", false);

    /**
     * The key identifies the leaderboard by string.
     */
    public final String key;

    /**
     * Whether the score is loaded back from the online leaderboard; none is, since the Play Games
     * client does not load scores (LeaderboardsImpl.loadScore).
     */
    public final boolean active;

    Leaderboard(String key, boolean active) {
        this.key = key;
        this.active = active;
    }
}
