/*
 * Wraps the settings store given at construction.
 */
package settings;

/**
 * Repository over the settings store.
 */
public class SettingsRepository {
    public final SettingsStore store;

    public SettingsRepository(SettingsStore store) {
        this.store = store;
    }
}
