package app.games;

import scores.Leaderboard;
import app.gamedata.LeaderboardInfo;

import java.util.Map;

public interface LeaderboardSource {
    /**
     * Callers index the result by Leaderboard and expect every category they use to be present.
     */
    Map<Leaderboard, LeaderboardInfo> getLeaderboards();
}
