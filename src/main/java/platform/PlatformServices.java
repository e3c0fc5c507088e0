package platform;

/**
 * Platform services, as bound by app.landazo.ComponentProvider; nothing reads its members.
 */
public class PlatformServices {
}
