/*
 * Common contract behind every per-class logger alias: five printf-style methods that differ only
 * in the level they write at, and forClass, which derives a logger for another class that shares
 * the same settings.
 */
package logging;

/**
 * The logger of one class, handed out by Injector. Each method takes a format and its arguments
 * (String.format), or a plain message. Callers hold it under several names (LogSink, Logger,
 * ClassLogger, ClassBindingLogger, Binding); DefaultLogger is the one implementation.
 */
public interface ClassBinding {

    void log(String format, Object... args);

    void info(String format, Object... args);

    void debug(String format, Object... args);

    void error(String format, Object... args);

    void write(String format, Object... args);

    /** The logger of another class, writing at the same level. */
    DefaultLogger forClass(Class<?> type);
}
