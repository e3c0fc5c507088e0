/*
 * Pairs a UI event dispatcher with a theme. The theme field is mutable and can be replaced after
 * construction.
 */
package app.theme;

import app.event.EventDispatcher;
import app.event.UiEvent;

public class ThemeConfig {

    public final EventDispatcher<UiEvent> settings;

    public ThemeSpec theme;

    public ThemeConfig(EventDispatcher<UiEvent> settings, ThemeSpec theme) {
        this.settings = settings;
        this.theme = theme;
    }
}
