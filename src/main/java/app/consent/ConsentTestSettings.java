package app.consent;

/**
 * Consent test settings, as bound by LocaleModule; nothing reads its members.
 */
public class ConsentTestSettings {
}
