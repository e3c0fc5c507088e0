package scores;

/**
 * The configuration the online leaderboards are set up with.
 */
public final class LeaderboardConfig {
}
