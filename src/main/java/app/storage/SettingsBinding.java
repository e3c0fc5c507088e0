/*
 * Pairs an event dispatcher with platform settings in two final fields; it adds no behaviour and
 * does no null checks.
 */
package app.storage;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;

/**
 * Joins the game's platform settings to the event dispatcher that the settings screens use.
 */
public final class SettingsBinding {
    public final EventDispatcher events;
    public final PlatformSettings settings;

    public SettingsBinding(EventDispatcher events, PlatformSettings settings) {
        this.events = events;
        this.settings = settings;
    }
}
