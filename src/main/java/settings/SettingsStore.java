package settings;

/**
 * Store of the settings, handed to SettingsRepository.
 */
public class SettingsStore {
}
