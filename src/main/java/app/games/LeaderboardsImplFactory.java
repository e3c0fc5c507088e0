/*
 * Provider that builds a new LeaderboardsImpl.ClientArgs on each get call. It pulls one value from
 * each of its three providers in the order injector, activity, runner. Because it implements the
 * raw Provider type, get returns Object and callers must cast the result.
 */
package app.games;

import android.app.Activity;

import javax.inject.Provider;
import logging.Injector;
import mellevo.SafeRunner;

public final class LeaderboardsImplFactory implements Provider {
    public final Provider<Injector> loggerFactoryProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<SafeRunner> eventRunnerProvider;

    public LeaderboardsImplFactory(Provider<Injector> loggerFactoryProvider, Provider<Activity> activityProvider, Provider<SafeRunner> eventRunnerProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.eventRunnerProvider = eventRunnerProvider;
    }

    @Override
    public Object get() {
        return new LeaderboardsImpl.ClientArgs(loggerFactoryProvider.get(), activityProvider.get(), eventRunnerProvider.get());
    }
}
