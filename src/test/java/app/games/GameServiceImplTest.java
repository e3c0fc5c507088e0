/*
 * Tests how GameServiceImpl keeps one score per leaderboard and whether a new submission replaces
 * it, depending on the order in the board's LeaderboardInfo. A board the configuration does not
 * define makes the lookup fail.
 */
package app.games;

import static org.junit.Assert.assertEquals;

import app.gamedata.LeaderboardInfo;
import app.logging.LogSettings;
import logging.Injector;
import ref.Ref;
import scores.Leaderboard;

import org.junit.Test;

public class GameServiceImplTest {

    /**
     * One definition serves all three configured boards; order 1 keeps the highest score and order
     * 2 the lowest, as the tests below show.
     */
    private static GameServiceImpl service(int order) {
        LeaderboardInfo board = new LeaderboardInfo("board", order, 1);
        return new GameServiceImpl(new Injector(new LogSettings()), new Ref<>(),
                new LeaderboardConfigs(board, board, board), new Ref<>());
    }

    @Test
    public void highestOrderKeepsTheHighestScore() {
        GameServiceImpl games = service(1);
        assertEquals(0, games.getScore(Leaderboard.VS_AI));
        games.submitScore(Leaderboard.VS_AI, 120);
        // The later, lower score of 90 does not replace 120.
        games.submitScore(Leaderboard.VS_AI, 90);
        assertEquals(120, games.getScore(Leaderboard.VS_AI));
        // Each board keeps its own score.
        assertEquals(0, games.getScore(Leaderboard.ONLINE_WINS));
    }

    @Test
    public void lowestOrderKeepsTheLowestScore() {
        GameServiceImpl games = service(2);
        // A lowest-order board starts at 99_999_999, so the first real submission is lower and
        // replaces it.
        assertEquals(99_999_999, games.getScore(Leaderboard.DAILY_CHALLENGE));
        games.submitScore(Leaderboard.DAILY_CHALLENGE, 4_000);
        games.submitScore(Leaderboard.DAILY_CHALLENGE, 6_000);
        assertEquals(4_000, games.getScore(Leaderboard.DAILY_CHALLENGE));
    }

    @Test(expected = NullPointerException.class)
    public void aBoardWithNoDefinitionFails() {
        // POINTS has no definition among the configured boards, so the lookup throws.
        service(1).getScore(Leaderboard.POINTS);
    }
}
