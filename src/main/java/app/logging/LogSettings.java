/*
 * One public mutable level, starting at INFO, that any holder can change.
 */
package app.logging;

/**
 * Shared logging settings; the loggers read the level on every message, so a later change applies
 * to loggers already handed out.
 */
public final class LogSettings {

    public LogLevel level = LogLevel.INFO;
}
