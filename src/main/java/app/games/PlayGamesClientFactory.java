/*
 * Provider that builds a new PlayGamesClient on every get call from nine injected providers. Each
 * provider is asked once per get, in the order of the constructor's parameters, so providers that
 * hand out fresh instances give each client its own dependencies. The uiEvents and gameEvents
 * providers stay separate because the client subscribes to the first and dispatches score events
 * to the second. Because the raw Provider type is implemented, get returns Object and callers cast
 * it.
 */
package app.games;

import android.app.Activity;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import javax.inject.Provider;
import logging.Injector;
import mellevo.SafeRunner;
import scores.LeaderboardStore;

import java.util.concurrent.Executor;

public final class PlayGamesClientFactory implements Provider {
    public final Provider<Injector> injectorProvider;
    public final Provider<Activity> activityProvider;
    /**
     * May yield null, in which case the client skips its auto sign-in check and its UI event
     * subscription.
     */
    public final Provider<LeaderboardSource> leaderboardSourceProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SnapshotManager> snapshotManagerProvider;
    public final Provider<EventDispatcher<UiEvent>> uiEventsProvider;
    public final Provider<EventDispatcher<GameEvent>> gameEventsProvider;
    public final Provider<SafeRunner> eventRunnerProvider;
    public final Provider<LeaderboardStore> leaderboardStoreProvider;

    public PlayGamesClientFactory(
            Provider<Injector> injectorProvider,
            Provider<Activity> activityProvider,
            Provider<LeaderboardSource> leaderboardSourceProvider,
            Provider<Executor> executorProvider,
            Provider<SnapshotManager> snapshotManagerProvider,
            Provider<EventDispatcher<UiEvent>> uiEventsProvider,
            Provider<EventDispatcher<GameEvent>> gameEventsProvider,
            Provider<SafeRunner> eventRunnerProvider,
            Provider<LeaderboardStore> leaderboardStoreProvider) {
        this.injectorProvider = injectorProvider;
        this.activityProvider = activityProvider;
        this.leaderboardSourceProvider = leaderboardSourceProvider;
        this.executorProvider = executorProvider;
        this.snapshotManagerProvider = snapshotManagerProvider;
        this.uiEventsProvider = uiEventsProvider;
        this.gameEventsProvider = gameEventsProvider;
        this.eventRunnerProvider = eventRunnerProvider;
        this.leaderboardStoreProvider = leaderboardStoreProvider;
    }

    @Override
    public Object get() {
        // All nine providers are evaluated on every call, even when leaderboardSource comes back
        // null and the client then leaves uiEvents unused.
        return new PlayGamesClient(
                injectorProvider.get(),
                activityProvider.get(),
                leaderboardSourceProvider.get(),
                executorProvider.get(),
                snapshotManagerProvider.get(),
                uiEventsProvider.get(),
                gameEventsProvider.get(),
                eventRunnerProvider.get(),
                leaderboardStoreProvider.get());
    }
}
