/*
 * Checks that MinesStatsTracker, fed only by events on a synchronous bus, counts games, wins and
 * wins per AI difficulty, adds up the time used, and awards achievements. track() wires the
 * tracker to map-backed storage, a proxy game service that records achievement ids, fixed
 * achievement texts and a clock that reads secondsLeft. end() then plays one game as a
 * NewGameEvent followed by a TwoPlayerGameEndedEvent, and the test reads the stored counters and
 * the recorded achievements.
 */
package app.mines;

import static org.junit.Assert.assertEquals;

import app.event.EventBus;
import app.event.GameEvent;
import app.event.NewGameEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.games.GameService;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import result.GameResult;
import storage.Storage;

public class MinesStatsTrackerTest {
    private final Map<String, Integer> stored = new HashMap<>();
    private final List<String> achievements = new ArrayList<>();
    /**
     * Runnable::run as the executor runs handlers on the calling thread, so the counters are
     * stored before dispatch returns.
     */
    private final EventBus<GameEvent> bus = new EventBus<>(Runnable::run);
    private int secondsLeft;

    private void track() {
        Storage storage = new Storage() {
            @Override
            public int getInt(String key) {
                // Missing keys read as 0, so every counter starts from zero.
                return stored.getOrDefault(key, 0);
            }

            @Override
            public void putInt(String key, int value) {
                stored.put(key, value);
            }
        };
        // The proxy answers every call with null and records only the first argument of
        // incrementAchievement calls, in call order.
        GameService games = (GameService) Proxy.newProxyInstance(GameService.class.getClassLoader(),
                new Class<?>[]{GameService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("incrementAchievement")) {
                        achievements.add((String) args[0]);
                    }
                    return null;
                });
        AchievementTexts texts = new AchievementTexts() {
            @Override
            public String winCountMessage(int numWins) {
                // Only the second win yields a message; every other count gives null.
                return numWins == 2 ? "second_win" : null;
            }

            @Override
            public String difficultyMessage(AIDifficulty difficulty) {
                return "beat_" + difficulty;
            }
        };
        // The side is ignored; both sides report the same secondsLeft.
        timing.Clock clock = side -> secondsLeft;
        new MinesStatsTracker(bus, clock, games, null, null, storage, texts, null, null, null, null, null);
    }

    private void end(TwoPlayerBoardGameSettings settings, GameSide winner) {
        // 100 seconds of the game's own clock used in every game
        secondsLeft = settings.getTimeLimitMinute() * 60 - 100;
        bus.dispatch(new NewGameEvent());
        bus.dispatch(new TwoPlayerGameEndedEvent(settings, winner == null ? GameResult.DRAW : GameResult.win(winner), 0));
    }

    @Test
    public void countsGamesAndHumanWinsByDifficulty() {
        track();
        TwoPlayerBoardGameSettings easy = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF);
        TwoPlayerBoardGameSettings hard = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, TimeConstraints.TIME_INF);
        end(easy, GameSide.FIRST);
        end(hard, GameSide.SECOND);
        end(hard, GameSide.FIRST);
        end(TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_10), GameSide.FIRST);
        end(easy, null);
        end(hard.withCustomSettings("currentchallenge"), GameSide.FIRST);

        assertEquals(6, (int) stored.get("MinesStatsNumGames"));
        assertEquals(3, (int) stored.get("MinesStatsNumGamesWon"));
        assertEquals(1, (int) stored.get("MinesStatsNumGamesWon_EASY"));
        assertEquals(1, (int) stored.get("MinesStatsNumGamesWon_HARD"));
        assertEquals(0, (int) stored.get("MinesStatsNumGamesWon_MEDIUM"));
        // Six games at 100 seconds each give 600.
        assertEquals(600, (int) stored.get("MinesStatsTotalTime"));
        // The win that brings the count to two also beats HARD, and its win-count message is
        // recorded before the difficulty one.
        assertEquals(List.of("beat_EASY", "second_win", "beat_HARD"), achievements);
    }
}
