package app.di;

/**
 * Consent validation binding of ServiceModule; nothing reads its members.
 */
public class ConsentContext {
}
