/*
 * Builds a ThemeChooserProviders bundle from nine injected providers. The constructor only stores
 * the providers. Each get() call creates a new bundle and hands it the providers themselves, not
 * values taken from them, so this class calls get() on none of them.
 */
package app.screens;

import javax.inject.Provider;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import platform.Checkable;
import platform.Device;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result.
 */
public final class ChooserScreenProvider implements Provider {
    public final Provider<WidgetFactory> uiFactory;
    public final Provider<EventDispatcher<GameEvent>> repository;
    public final Provider<ThemeScreen> layout;
    public final Provider<PlatformBridge> context;
    public final Provider<Checkable> metrics;
    public final Provider<Device> settings;
    public final Provider<BoardPieceSetList> pieceSetModel;
    public final Provider<BoardTextureMenu> chooserModel;
    public final Provider<BoardSoundSetPreference> options;

    public ChooserScreenProvider(Provider<WidgetFactory> uiFactory, Provider<EventDispatcher<GameEvent>> repository, Provider<ThemeScreen> layout, Provider<PlatformBridge> context, Provider<Checkable> metrics, Provider<Device> settings, Provider<BoardPieceSetList> pieceSetModel, Provider<BoardTextureMenu> chooserModel, Provider<BoardSoundSetPreference> options) {
        this.uiFactory = uiFactory;
        this.repository = repository;
        this.layout = layout;
        this.context = context;
        this.metrics = metrics;
        this.settings = settings;
        this.pieceSetModel = pieceSetModel;
        this.chooserModel = chooserModel;
        this.options = options;
    }

    /**
     * Returns a new bundle on every call, so a caller that needs one shared instance must keep it.
     */
    @Override
    public Object get() {
        return new ThemeChooserProviders(uiFactory, repository, layout, context, metrics, settings, pieceSetModel, chooserModel, options);
    }
}
