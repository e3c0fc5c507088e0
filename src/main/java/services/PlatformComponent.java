package services;

/**
 * A platform component, as bound by app.landazo.ComponentProvider; nothing reads its members.
 */
public class PlatformComponent {
}
