/*
 * Provider that makes a new SnapshotManager on every get call, asking each of its four providers
 * once in constructor order: executor, logging injector, activity, popups. Each manager creates
 * its own ProgressHolder, so managers from separate get calls share no progress state. Its raw
 * Provider type means get returns Object.
 */
package app.games;

import android.app.Activity;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import logging.Injector;
import app.ui.Popups;

public final class SnapshotManagerFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<Injector> loggerFactoryProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<Popups> eventLogProvider;

    public SnapshotManagerFactory(Provider<Executor> executorProvider, Provider<Injector> loggerFactoryProvider, Provider<Activity> activityProvider, Provider<Popups> eventLogProvider) {
        this.executorProvider = executorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.activityProvider = activityProvider;
        this.eventLogProvider = eventLogProvider;
    }

    @Override
    public Object get() {
        return new SnapshotManager(executorProvider.get(), loggerFactoryProvider.get(), activityProvider.get(), eventLogProvider.get());
    }
}
