/*
 * Theme preference screen that lists the board themes belonging to the current ThemeSpec. Applying
 * one sets the host background and, when the spec differs from the stored one, saves it and
 * dispatches a TerminalUiEvent. SoundSetPreference supplies the shared preference behaviour, and
 * this class supplies the options, the event, the display name and the "theme" preference key.
 */
package app.screens;

import app.adconfig.PlatformSettings;
import app.event.AppStatusEvent;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.TerminalUiEvent;
import app.event.UiEvent;
import game.Context2;
import ref.Ref;
import app.theme.ThemeConfig;
import app.theme.ThemeSpec;
import app.theme.Themes;
import common.Equality;
import java.util.List;
import platform.Checkable;
import platform.Device;

public class ThemeScreen extends SoundSetPreference<ThemeCatalog.Theme> {
    public final ThemeConfig styleHolder;
    public final ThemeKey themeCatalog;
    public final ThemeSpec style;

    public ThemeScreen(ThemeSpec style, Ref<Context2> soundBank, ThemeConfig holder, EventDispatcher<UiEvent> themeChangedDispatcher, PlatformSettings settings, EventDispatcher<GameEvent> dispatcher, ThemeKey themeCatalog, Checkable tv, Device device) {
        super(soundBank, themeChangedDispatcher, settings, dispatcher, tv, device);
        this.style = style;
        this.styleHolder = holder;
        this.themeCatalog = themeCatalog;
    }

    @Override
    public void applySelection(ThemeCatalog.Theme item) {
        ThemeCatalog.Theme style = item;
        // The background is set before the change check, so picking the theme already in use still
        // refreshes the image; the inherited rewards and purchaseState fields choose the TV
        // variant.
        gameHost.get().setBackground(ThemeCatalog.Theme.backgroundFileFor(style, rewards, purchaseState));
        ThemeConfig styleHolder = this.styleHolder;
        ThemeSpec selected = style.style;
        // only notify listeners when the theme actually changes
        if (!Equality.equal(selected, styleHolder.theme)) {
            styleHolder.theme = selected;
            styleHolder.settings.dispatch(new TerminalUiEvent());
        }
    }

    @Override
    public GameEvent createEvent() {
        return new AppStatusEvent(2);
    }

    @Override
    public List<ThemeCatalog.Theme> getOptions() {
        ThemeSpec style = this.style;
        // Matches the current spec by identity; any spec not named here falls back to
        // primaryThemes, as greenTheme also does.
        return (style == Themes.greenTheme ? BoardThemes.primaryThemes :
                style == Themes.classicTheme ? BoardThemes.extraThemes :
                        style == Themes.grayTheme ? BoardThemes.seasonalThemes :
                                style == Themes.purpleTheme ? BoardThemes.starterThemes :
                                        style == Themes.redTheme ? BoardThemes.alternateThemes :
                                                BoardThemes.primaryThemes).themes;
    }

    @Override
    public String getDisplayName() {
        // Appends ".jpg" to the key's value, e.g. "background" becomes "background.jpg".
        return themeCatalog.value + ".jpg";
    }

    @Override
    public String getPrefKey() {
        return "theme";
    }

    public static final class ThemeKey {
        public final String value;

        public ThemeKey(String value) {
            this.value = value;
        }
    }
}
