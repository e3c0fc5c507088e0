package app.consent;

/**
 * Consent information, as bound by ConsentModule; nothing reads its members.
 */
public class ConsentInfoProvider {
}
