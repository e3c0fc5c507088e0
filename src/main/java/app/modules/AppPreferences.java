package app.modules;

/**
 * Application preferences handed to EventSource; nothing reads its members.
 */
public class AppPreferences {
}
