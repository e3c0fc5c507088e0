/*
 * Owns the mines statistics and the services used to report them, and on construction subscribes a
 * MinesStatsUpdater to the event bus, which updates the stats through this tracker.
 */
package app.mines;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

import app.adconfig.PriceType;
import device.Platform;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.games.GameService;
import app.modules.AdsState;
import platform.Checkable;
import platform.ShareAction;
import scoring.GameSettings;
import storage.Storage;
import timing.Clock;

public class MinesStatsTracker {

    public final MinesStats stats = new MinesStats();
    public final GameService notifier;
    public final AIDifficultyRenderingConfigurator renderer;
    public final Storage storage;
    public final AchievementTexts texts;
    public final ShareAction scoreboard;
    public final GameSettings gameSettings;

    /**
     * clock, gameStatus, achievements and premium are handed only to the updater and not kept as
     * fields.
     */
    public MinesStatsTracker(
            EventDispatcher<GameEvent> eventBus,
            Clock clock,
            GameService notifier,
            Platform analytics,
            AIDifficultyRenderingConfigurator renderer,
            Storage storage,
            AchievementTexts texts,
            ShareAction scoreboard,
            Checkable gameStatus,
            GameSettings gameSettings,
            PriceType achievements,
            AdsState premium) {

        this.notifier = notifier;
        this.renderer = renderer;
        this.storage = storage;
        this.texts = texts;
        this.scoreboard = scoreboard;
        this.gameSettings = gameSettings;

        // Subscribing in the constructor means each new tracker adds its own listener; the updater
        // reads stats, settings, texts and notifier back through this object.
        eventBus.subscribe(new MinesStatsUpdater(this, achievements,
                premium, gameStatus, scoreboard, storage, clock));

    }

}
