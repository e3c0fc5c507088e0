package app.features;

/**
 * Remote feature preferences, as bound by LocaleModule; nothing reads its members.
 */
public class RemoteFeaturePrefs {
}
