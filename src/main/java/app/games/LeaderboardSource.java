package app.games;

import app.gamedata.Category;
import app.gamedata.LeaderboardInfo;

import java.util.Map;

public interface LeaderboardSource {
    /**
     * Callers index the result by Category and expect every category they use to be present.
     */
    Map<Category, LeaderboardInfo> getLeaderboards();
}
