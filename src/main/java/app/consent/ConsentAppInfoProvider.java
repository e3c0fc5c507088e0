package app.consent;

/**
 * App information for the consent form, as bound by ConsentModule; nothing reads its members.
 */
public class ConsentAppInfoProvider {
}
