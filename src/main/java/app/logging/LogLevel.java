/*
 * Declaration order runs DEBUG, INFO, WARN, ERROR, so ordinal() rises with each.
 */
package app.logging;

/**
 * How much the loggers of an Injector write: a message is written when its level is at least the
 * configured one.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
