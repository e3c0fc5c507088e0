/*
 * Builds a SaveLoadScreenFactory whenever one is requested, from eight providers injected once at
 * construction. The providers are kept as public final fields and passed on in constructor order.
 * None of them is asked for its value here, so resolving them, and any failure in doing so,
 * happens only inside the factory that receives them.
 */
package app.screens;

import prefs.Sounds;
import app.board.Choice;
import javax.inject.Provider;
import logging.Injector;
import app.rating.WidgetFactory;
import ref.Ref;
import device.Platform;
import text.FontSet;
import app.ui.Popups;
import com.badlogic.gdx.utils.Clipboard;

/**
 * Holds providers and hands them, not resolved values, to each new SaveLoadScreenFactory, so every
 * get() builds a fresh model that resolves its dependencies itself.
 */
public final class BoardSettingsModelProvider implements Provider<SaveLoadScreenFactory> {

    /**
     * Kept as providers, not values, so one instance can serve many get() calls without holding
     * any resolved dependency.
     */
    public final Provider<Sounds> sounds;
    public final Provider<WidgetFactory> uiFactory;
    public final Provider<FontSet> fonts;
    public final Provider<Injector> injector;
    public final Provider<Ref<Clipboard>> clipboard;
    public final Provider<Platform> platform;
    public final Provider<Popups> basicPopups;
    public final Provider<Choice> choice;

    /**
     * No null checks are made here, so a null provider is passed through to each factory that
     * get() builds.
     */
    public BoardSettingsModelProvider(
            Provider<Sounds> sounds,
            Provider<WidgetFactory> uiFactory,
            Provider<FontSet> fonts,
            Provider<Injector> injector,
            Provider<Ref<Clipboard>> clipboard,
            Provider<Platform> platform,
            Provider<Popups> basicPopups,
            Provider<Choice> choice) {
        this.sounds = sounds;
        this.uiFactory = uiFactory;
        this.fonts = fonts;
        this.injector = injector;
        this.clipboard = clipboard;
        this.platform = platform;
        this.basicPopups = basicPopups;
        this.choice = choice;
    }

    @Override
    public SaveLoadScreenFactory get() {
        // Argument order must match the SaveLoadScreenFactory constructor; each call returns a
        // distinct instance, not a cached one.
        return new SaveLoadScreenFactory(
                sounds,
                uiFactory,
                fonts,
                injector,
                clipboard,
                platform,
                basicPopups,
                choice);
    }
}
