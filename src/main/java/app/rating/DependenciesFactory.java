package app.rating;

import java.util.concurrent.Executor;

import app.event.EventDispatcher;
import app.event.GameEvent;
import platform.EventSource;
import platform.ShareHandler;

/**
 * Provider that builds a fresh Dependencies value on each get call, pulling one instance from
 * every underlying provider at that moment.
 */
public final class DependenciesFactory implements te.a_2 {
    public final te.a_2<ShareHandler> reviewRequesterProvider;
    public final te.a_2<EventDispatcher<GameEvent>> settingsProvider;
    public final te.a_2<EventSource> installCheckerProvider;
    public final te.a_2<Executor> executorProvider;

    public DependenciesFactory(
            te.a_2<ShareHandler> reviewRequesterProvider,
            te.a_2<EventDispatcher<GameEvent>> settingsProvider,
            te.a_2<EventSource> installCheckerProvider,
            te.a_2<Executor> executorProvider) {
        this.reviewRequesterProvider = reviewRequesterProvider;
        this.settingsProvider = settingsProvider;
        this.installCheckerProvider = installCheckerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Each call asks all four providers again, so whether instances are shared depends entirely on
     * those providers; none of them is cached here.
     */
    @Override
    public Object get() {
        return new RatingDialog.Dependencies(
                reviewRequesterProvider.get(),
                settingsProvider.get(),
                installCheckerProvider.get(),
                executorProvider.get()
        );
    }
}
