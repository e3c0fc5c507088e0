/*
 * Pairs a store platform with the game type settings used for that store.
 */
package app.adconfig;

import device.Platform;

public final class PlatformSettings {
    public final Platform store;
    public final GameType settings;

    public PlatformSettings(Platform store, GameType settings) {
        this.store = store;
        this.settings = settings;
    }
}
