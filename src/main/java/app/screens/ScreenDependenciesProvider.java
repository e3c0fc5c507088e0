/*
 * Builds a new ScreenDependencies from fourteen stored providers on each get() call. The
 * constructor stores the providers without checking them. The null checks run inside
 * ScreenDependencies, so a null provider given here only fails once get() is called.
 */
package app.screens;

import app.adconfig.PriceType;
import logging.Injector;
import javax.inject.Provider;
import device.Platform;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import board.Board;
import com.rensalix.serializable.tile.Dimension;
import platform.Action;
import platform.Checkable;
import platform.RuntimeInfo;

/**
 * Implements the raw Provider type, so callers cast the Object result.
 */
public final class ScreenDependenciesProvider implements Provider {
    /**
     * Several names differ from ScreenDependencies: logFactory becomes injector, config becomes
     * strings, and pieceSet becomes pieces.
     */
    public final Provider<Injector> logFactory;
    public final Provider<Platform> platform;
    public final Provider<PriceType> edition;
    public final Provider<WidgetFactory> uiFactory;
    public final Provider<Dimension> dimension;
    public final Provider<RuntimeInfo> config;
    public final Provider<EventDispatcher<GameEvent>> repository;
    public final Provider<Board.BoardSize> pieceSet;
    public final Provider<SizeLimits> sizeLimits;
    public final Provider<MainScreen.LayoutStrategy> layout;
    public final Provider<BooleanFlag> flag;
    public final Provider<IndexHolder> options;
    public final Provider<Action> theme;
    public final Provider<Checkable> metrics;

    public ScreenDependenciesProvider(Provider<Injector> logFactory, Provider<Platform> platform, Provider<PriceType> edition, Provider<WidgetFactory> uiFactory, Provider<Dimension> dimension, Provider<RuntimeInfo> config, Provider<EventDispatcher<GameEvent>> repository, Provider<Board.BoardSize> pieceSet, Provider<SizeLimits> sizeLimits, Provider<MainScreen.LayoutStrategy> layout, Provider<BooleanFlag> flag, Provider<IndexHolder> options, Provider<Action> theme, Provider<Checkable> metrics) {
        this.logFactory = logFactory;
        this.platform = platform;
        this.edition = edition;
        this.uiFactory = uiFactory;
        this.dimension = dimension;
        this.config = config;
        this.repository = repository;
        this.pieceSet = pieceSet;
        this.sizeLimits = sizeLimits;
        this.layout = layout;
        this.flag = flag;
        this.options = options;
        this.theme = theme;
        this.metrics = metrics;
    }

    @Override
    public Object get() {
        // Arguments are passed in the order of the ScreenDependencies constructor, whose null
        // checks number them 1 to 14.
        return new ScreenDependencies(logFactory, platform, edition, uiFactory, dimension, config, repository, pieceSet, sizeLimits, layout, flag, options, theme, metrics);
    }
}
