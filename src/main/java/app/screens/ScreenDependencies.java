/*
 * Collects fourteen providers and null-checks each one at construction. A missing one therefore
 * fails when this holder is built, not when a screen is created later. The providers are stored
 * without calling get() on them. checkNotNull numbers the arguments 1 to 14 in constructor order,
 * so a null layout provider reports index 10.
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

// Providers for the injected dependencies of MainScreen.
public final class ScreenDependencies {
    public final Provider<Injector> injector;
    public final Provider<Platform> platform;
    public final Provider<PriceType> edition;
    public final Provider<WidgetFactory> uiFactory;
    public final Provider<Dimension> dimension;
    public final Provider<RuntimeInfo> strings;
    public final Provider<EventDispatcher<GameEvent>> repository;
    public final Provider<Board.BoardSize> pieces;
    public final Provider<SizeLimits> sizeLimits;
    public final Provider<MainScreen.LayoutStrategy> layout;
    public final Provider<BooleanFlag> flag;
    public final Provider<IndexHolder> options;
    public final Provider<Action> theme;
    public final Provider<Checkable> metrics;

    public ScreenDependencies(
            Provider<Injector> injector,
            Provider<Platform> platform,
            Provider<PriceType> edition,
            Provider<WidgetFactory> uiFactory,
            Provider<Dimension> dimension,
            Provider<RuntimeInfo> strings,
            Provider<EventDispatcher<GameEvent>> repository,
            Provider<Board.BoardSize> pieces,
            Provider<SizeLimits> sizeLimits,
            Provider<MainScreen.LayoutStrategy> layout,
            Provider<BooleanFlag> flag,
            Provider<IndexHolder> options,
            Provider<Action> theme,
            Provider<Checkable> metrics) {
        this.injector = checkNotNull(injector, 1);
        this.platform = checkNotNull(platform, 2);
        this.edition = checkNotNull(edition, 3);
        this.uiFactory = checkNotNull(uiFactory, 4);
        this.dimension = checkNotNull(dimension, 5);
        this.strings = checkNotNull(strings, 6);
        this.repository = checkNotNull(repository, 7);
        this.pieces = checkNotNull(pieces, 8);
        this.sizeLimits = checkNotNull(sizeLimits, 9);
        this.layout = checkNotNull(layout, 10);
        this.flag = checkNotNull(flag, 11);
        this.options = checkNotNull(options, 12);
        this.theme = checkNotNull(theme, 13);
        this.metrics = checkNotNull(metrics, 14);
    }

    /**
     * Throws NullPointerException for a null value and otherwise returns it unchanged, so each
     * assignment can wrap the check inline.
     */
    public static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(androidx.activity.e_2.i("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    index));
        }
        return value;
    }
}
