package app.landazo;

/**
 * Landazo's setup, as bound by DelegatingProvider; nothing reads its members.
 */
public final class LandazoSetup {
}
