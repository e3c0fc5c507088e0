package persistence;

/**
 * A persistence listener, as bound by app.landazo.ServiceFactory; nothing reads its members.
 */
public class Listener {
}
