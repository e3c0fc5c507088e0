/*
 * Builds a fresh RatingDialog.Dependencies on each get call from four injected providers. The
 * class implements the raw Provider type, so get returns Object and callers must cast the result.
 */
package app.rating;

import java.util.concurrent.Executor;

import app.event.EventDispatcher;
import app.event.GameEvent;
import platform.PackageChecker;
import platform.ShareHandler;

public final class DependenciesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ShareHandler> reviewRequesterProvider;
    public final javax.inject.Provider<EventDispatcher<GameEvent>> settingsProvider;
    public final javax.inject.Provider<PackageChecker> installCheckerProvider;
    public final javax.inject.Provider<Executor> executorProvider;

    public DependenciesFactory(
            javax.inject.Provider<ShareHandler> reviewRequesterProvider,
            javax.inject.Provider<EventDispatcher<GameEvent>> settingsProvider,
            javax.inject.Provider<PackageChecker> installCheckerProvider,
            javax.inject.Provider<Executor> executorProvider) {
        this.reviewRequesterProvider = reviewRequesterProvider;
        this.settingsProvider = settingsProvider;
        this.installCheckerProvider = installCheckerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // Java evaluates these arguments left to right, so the share handler provider is queried
        // first and the executor provider last, each exactly once per call.
        return new RatingDialog.Dependencies(
                reviewRequesterProvider.get(),
                settingsProvider.get(),
                installCheckerProvider.get(),
                executorProvider.get()
        );
    }
}
