package scores;

/**
 * The game's leaderboards: wins against the computer, online wins, the daily challenge and the
 * points total shown on the profile.
 */
public enum Leaderboard {
    VS_AI("vs_ai"),
    ONLINE_WINS("online_wins"),
    DAILY_CHALLENGE("daily_challenge"),
    POINTS("points");

    public final String key;

    Leaderboard(String key) {
        this.key = key;
    }
}
