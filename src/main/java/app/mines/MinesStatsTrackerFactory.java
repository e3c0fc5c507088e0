package app.mines;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

import app.adconfig.PriceType;
import analytics.Platform;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.games.GameService;
import app.modules.AdsState;
import platform.Checkable;
import platform.ShareAction;
import scoring.GameSettings;
import storage.Storage;
import te.a_2;
import timing.Clock;

/**
 * Builds a tracker from twelve providers, calling each provider's get once per tracker.
 */
public final class MinesStatsTrackerFactory implements a_2 {

    public final a_2<EventDispatcher<GameEvent>> eventBus;
    public final a_2<Clock> clock;
    public final a_2<GameService> notifier;
    public final a_2<Platform> analytics;
    public final a_2<AIDifficultyRenderingConfigurator> renderer;
    public final a_2<Storage> storage;
    public final a_2<AchievementTexts> texts;
    public final a_2<ShareAction> scoreboard;
    public final a_2<Checkable> gameStatus;
    public final a_2<GameSettings> gameSettings;
    public final a_2<PriceType> achievements;
    public final a_2<AdsState> premium;

    public MinesStatsTrackerFactory(
            a_2<EventDispatcher<GameEvent>> eventBus,
            a_2<Clock> clock,
            a_2<GameService> notifier,
            a_2<Platform> analytics,
            a_2<AIDifficultyRenderingConfigurator> renderer,
            a_2<Storage> storage,
            a_2<AchievementTexts> texts,
            a_2<ShareAction> scoreboard,
            a_2<Checkable> gameStatus,
            a_2<GameSettings> gameSettings,
            a_2<PriceType> achievements,
            a_2<AdsState> premium) {

        this.eventBus = eventBus;
        this.clock = clock;
        this.notifier = notifier;
        this.analytics = analytics;
        this.renderer = renderer;
        this.storage = storage;
        this.texts = texts;
        this.scoreboard = scoreboard;
        this.gameStatus = gameStatus;
        this.gameSettings = gameSettings;
        this.achievements = achievements;
        this.premium = premium;
    }

    @Override
    public Object get() {
        // Each call creates a new tracker, which subscribes another updater to the bus, so
        // repeated calls make events count more than once.
        return new MinesStatsTracker(eventBus.get(), clock.get(),
                notifier.get(),
                analytics.get(),
                renderer.get(),
                storage.get(),
                texts.get(),
                scoreboard.get(),
                gameStatus.get(),
                gameSettings.get(),
                achievements.get(),
                premium.get());
    }

}
