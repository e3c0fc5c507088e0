/*
 * Supplies the map from leaderboard category to LeaderboardInfo, built from three infos given at
 * construction. A new map of the three entries is built through a1_2.m on every getLeaderboards
 * call.
 */
package app.games;

import scores.Leaderboard;
import app.gamedata.LeaderboardInfo;

import b7.a0_2;
import b7.a1_2;
import b7.b0_2;

import java.util.Map;

public final class LeaderboardConfigs implements LeaderboardSource {
    public final LeaderboardInfo achievementProvider;
    public final LeaderboardInfo highScoreProvider;
    public final LeaderboardInfo savedGameProvider;

    /**
     * Each provider maps to one leaderboard in getLeaderboards, in vs-AI, online wins, daily
     * challenge order.
     */
    public LeaderboardConfigs(
            LeaderboardInfo achievementProvider,
            LeaderboardInfo highScoreProvider,
            LeaderboardInfo savedGameProvider) {
        this.highScoreProvider = highScoreProvider;
        this.achievementProvider = achievementProvider;
        this.savedGameProvider = savedGameProvider;
    }

    @Override
    public Map<Leaderboard, LeaderboardInfo> getLeaderboards() {
        // Infos are paired with categories by position, not by field name: achievementProvider
        // goes to VS_AI, highScoreProvider to ONLINE_WINS and savedGameProvider to
        // DAILY_CHALLENGE.
        Map.Entry[] entries = {
                new b0_2<>(Leaderboard.VS_AI, achievementProvider),
                new b0_2<>(Leaderboard.ONLINE_WINS, highScoreProvider),
                new b0_2<>(Leaderboard.DAILY_CHALLENGE, savedGameProvider)};
        a0_2<Object, Object> empty = a1_2.t;
        return a1_2.m(3, entries, true);
    }
}
