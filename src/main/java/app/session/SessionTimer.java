package app.session;

/**
 * Session timer binding of ActivityModule; nothing reads its members.
 */
public class SessionTimer {
}
