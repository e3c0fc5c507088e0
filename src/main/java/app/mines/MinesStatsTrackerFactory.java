/*
 * Builds a MinesStatsTracker on demand from twelve injected providers. The constructor only stores
 * the providers; every get call asks each provider for its current value and passes them, in
 * constructor order, to a new tracker. Because the tracker subscribes to the event bus as it is
 * built, each get also registers a fresh updater.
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
import javax.inject.Provider;
import timing.Clock;

public final class MinesStatsTrackerFactory implements Provider {

    /**
     * Providers are stored rather than values, so nothing is resolved until get runs.
     */
    public final Provider<EventDispatcher<GameEvent>> eventBus;
    public final Provider<Clock> clock;
    public final Provider<GameService> notifier;
    public final Provider<Platform> analytics;
    public final Provider<AIDifficultyRenderingConfigurator> renderer;
    public final Provider<Storage> storage;
    public final Provider<AchievementTexts> texts;
    public final Provider<ShareAction> scoreboard;
    public final Provider<Checkable> gameStatus;
    public final Provider<GameSettings> gameSettings;
    public final Provider<PriceType> achievements;
    public final Provider<AdsState> premium;

    public MinesStatsTrackerFactory(
            Provider<EventDispatcher<GameEvent>> eventBus,
            Provider<Clock> clock,
            Provider<GameService> notifier,
            Provider<Platform> analytics,
            Provider<AIDifficultyRenderingConfigurator> renderer,
            Provider<Storage> storage,
            Provider<AchievementTexts> texts,
            Provider<ShareAction> scoreboard,
            Provider<Checkable> gameStatus,
            Provider<GameSettings> gameSettings,
            Provider<PriceType> achievements,
            Provider<AdsState> premium) {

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
        // Each call yields a separate tracker with its own MinesStats; whether the services inside
        // are shared depends on what each provider returns.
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
