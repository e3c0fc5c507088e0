/*
 * Stores six providers and throws NullPointerException if any one is null. The index, 1 to 6,
 * follows constructor order, so a null metrics provider reports 5. IndexedProvider builds this
 * holder for variant 0.
 */
package app.screens;

import javax.inject.Provider;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import platform.Checkable;
import platform.Device;

// Providers for the injected dependencies of PieceSetChooserScreen.
public final class ScreenDependencyHolder {
    public final Provider<WidgetFactory> uiFactory;
    public final Provider<EventDispatcher<GameEvent>> repository;
    public final Provider<BoardPieceSetList> pieceSetModel;
    public final Provider<PlatformBridge> context;
    public final Provider<Checkable> metrics;
    public final Provider<Device> settings;

    public ScreenDependencyHolder(
            Provider<WidgetFactory> uiFactory,
            Provider<EventDispatcher<GameEvent>> repository,
            Provider<BoardPieceSetList> pieceSetModel,
            Provider<PlatformBridge> context,
            Provider<Checkable> metrics,
            Provider<Device> settings) {
        this.uiFactory = checkNotNull(uiFactory, 1);
        this.repository = checkNotNull(repository, 2);
        this.pieceSetModel = checkNotNull(pieceSetModel, 3);
        this.context = checkNotNull(context, 4);
        this.metrics = checkNotNull(metrics, 5);
        this.settings = checkNotNull(settings, 6);
    }

    /**
     * Returns a non-null value unchanged and throws for null, so each assignment above does its
     * check inline.
     */
    public static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(androidx.activity.e_2.i("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    index));
        }
        return value;
    }
}
