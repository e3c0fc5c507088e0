package app.landazo;

/**
 * Landazo's game info, as bound by InstanceProvider; nothing reads its members.
 */
public final class LandazoGameInfo {
}
