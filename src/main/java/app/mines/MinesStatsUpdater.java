/*
 * Reacts to game events for the mines statistics. A score-progress event may trigger a share
 * through ShareAction when neither PAID pricing nor removed ads applies and time has passed. A
 * two-player game end updates the win and per-difficulty counts, raises achievement increments and
 * adds play time, and a new game bumps the game counter. Both stat-changing paths load from
 * Storage first and save afterward, so each update starts from the stored values.
 */
package app.mines;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;

import app.adconfig.PriceType;
import app.event.Event;
import app.event.EventListener2;
import app.event.EventType;
import app.event.GameEvent;
import app.event.NewGameEvent;
import app.event.ScoreProgressEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.modules.AdsState;
import platform.Checkable;
import platform.ShareAction;
import score.Score;
import storage.Storage;
import timing.Clock;

import java.util.Objects;

public final class MinesStatsUpdater implements EventListener2 {

    public final MinesStatsTracker owner;
    public final PriceType achievements;
    public final AdsState premium;
    public final Checkable gameStatus;
    public final ShareAction scoreboard;
    public final Storage storage;
    public final Clock clock;

    public MinesStatsUpdater(MinesStatsTracker owner,
                             PriceType achievements,
                             AdsState premium,
                             Checkable gameStatus,
                             ShareAction scoreboard,
                             Storage storage,
                             Clock clock) {

        this.owner = owner;
        this.achievements = achievements;
        this.premium = premium;
        this.gameStatus = gameStatus;
        this.scoreboard = scoreboard;
        this.storage = storage;
        this.clock = clock;
    }

    @Override
    public final void onEvent(Event event) {

        MinesStatsTracker $this$inlined = this.owner;
        PriceType $achievements$inlined = this.achievements;
        AdsState $premium$inlined = this.premium;
        Checkable $gameStatus$inlined = this.gameStatus;
        ShareAction $scoreboard$inlined = this.scoreboard;
        Storage $storage$inlined = this.storage;
        Clock $clock$inlined = this.clock;

        // Any event that is not a GameEvent fails this cast with ClassCastException.
        GameEvent e = (GameEvent) event;

        Objects.requireNonNull($this$inlined);

        if (e.getType() == EventType.NEW_PROGRESS_SCORE) {

            ScoreProgressEvent evt = (ScoreProgressEvent) e;

            // True when the scores of evt.end and evt.start differ; only then is an end Score
            // resolved, otherwise end stays null.
            boolean finished = $this$inlined.gameSettings.scoreOf(evt.end)
                    != $this$inlined.gameSettings.scoreOf(evt.start);
            Score end = finished ? evt.resolveEnd($this$inlined.gameSettings) : null;

            long time = evt.span();

            boolean premium = $achievements$inlined == PriceType.PAID
                    || $premium$inlined.hasAdsRemoved();

            // Sharing needs all three: neither PAID pricing nor removed ads, gameStatus not
            // available, and a positive span.
            if (!premium && !$gameStatus$inlined.isAvailable() && time > 0) {

                // Even then, a share happens only if tracking is on or an end score exists.
                if ($this$inlined.gameSettings.isTracked() || (end != null)) {

                    ShareAction scoreboard = $scoreboard$inlined;

                    scoreboard.share(time, end,
                            evt.resolveStart($this$inlined.gameSettings), null);

                }

            }

        } else {

            if (e instanceof TwoPlayerGameEndedEvent) {

                // Loading first replaces the in-memory stats with stored values, so counts written
                // elsewhere under the same keys are not lost.
                $this$inlined.stats.load($storage$inlined);

                TwoPlayerGameEndedEvent evt = (TwoPlayerGameEndedEvent) e;

                GameSide winner = evt.results.winner;

                if (winner != null) {

                    // Only a human beating an AI counts as a win; other outcomes still add time
                    // below.
                    if (evt.settings.isHuman(winner) && evt.settings.isAI(winner.opponent())) {

                        $this$inlined.stats.numGamesWon++;

                        // Games with custom settings count toward total wins but not toward any
                        // difficulty.
                        if (!evt.settings.hasCustomSettings()) {
                            AIDifficulty mode = evt.settings.getDifficulty();
                            Integer value = $this$inlined.stats.winsByDifficulty.get(mode);
                            int numGamesWon = 0;
                            if (value != null) {
                                numGamesWon = value;
                            }
                            numGamesWon++;
                            $this$inlined.stats.winsByDifficulty.put(mode, numGamesWon);
                        }

                        // Receives the already incremented total, e.g. the fifth such win passes
                        // 5.
                        String milestone = $this$inlined.texts
                                .winCountMessage($this$inlined.stats.numGamesWon);

                        if (milestone != null) {
                            $this$inlined.notifier.incrementAchievement(milestone);
                        }

                        if (!evt.settings.hasCustomSettings()) {
                            AIDifficulty mode = evt.settings.getDifficulty();
                            milestone = $this$inlined.texts.difficultyMessage(mode);
                            if (milestone != null) {
                                $this$inlined.notifier.incrementAchievement(milestone);
                            }
                        }

                    }

                }

                // Added for every ended game, winner or not: the limit in seconds minus the first
                // side's seconds left, e.g. a 10-minute limit with 420 s left adds 600 - 420 =
                // 180.
                $this$inlined.stats.totalTime +=
                        (evt.settings.getTimeLimitMinute() * 60
                                - $clock$inlined.getTimeLeftForSideSec(GameSide.FIRST));

                $this$inlined.stats.save($storage$inlined);

            } else {

                if (e instanceof NewGameEvent) {
                    // Load, increment and save at once, so the game count persists even if the
                    // game never ends.
                    $this$inlined.stats.load($storage$inlined);
                    $this$inlined.stats.numGames++;
                    $this$inlined.stats.save($storage$inlined);
                }

            }

        }

    }

}
