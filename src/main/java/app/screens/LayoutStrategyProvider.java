/*
 * Builds MainScreen's DefaultLayoutStrategy from a logger injector, a board mapper and a
 * capability checker.
 */
package app.screens;

import logging.Injector;
import javax.inject.Provider;
import platform.Checkable;

public final class LayoutStrategyProvider implements Provider {
    public final Provider<Injector> logFactory;
    public final Provider<BoardMapper> boardMapper;
    public final Provider<Checkable> metrics;

    public LayoutStrategyProvider(
            Provider<Injector> logFactory,
            Provider<BoardMapper> boardMapper,
            Provider<Checkable> metrics) {
        this.logFactory = logFactory;
        this.boardMapper = boardMapper;
        this.metrics = metrics;
    }

    @Override
    public Object get() {
        // Calls get() on all three providers each time, so each call constructs a separate
        // strategy.
        return new MainScreen.DefaultLayoutStrategy(
                logFactory.get(),
                boardMapper.get(),
                metrics.get());
    }
}
