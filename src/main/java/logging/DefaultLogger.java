/*
 * Formats a message, drops it when its level is below the shared threshold, and sends it to the
 * libGDX logger or to the console according to its level. All five public methods go through
 * print, which is the only place where filtering and formatting happen. An instance holds only its
 * tag and the settings object it shares with other loggers.
 */
package logging;

import app.logging.LogLevel;
import app.logging.LogSettings;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

/**
 * The per-class logger that Injector hands out, under every name its callers use. It writes
 * through Gdx.app when the game runs, else to the standard streams, tagged with the class's simple
 * name: log and info at INFO, debug and write at DEBUG, error at ERROR, and only from the level of
 * the shared settings up.
 */
public class DefaultLogger implements LogSink, Logger, ClassLogger, ClassBindingLogger, Binding {

    public final String tag;
    public final LogSettings settings;

    public DefaultLogger(Class<?> type, LogSettings settings) {
        // getSimpleName gives the bare class name, so two classes with the same simple name in
        // different packages get the same tag.
        this.tag = type.getSimpleName();
        this.settings = settings;
    }

    @Override
    public void log(String format, Object... args) {
        print(LogLevel.INFO, format, args);
    }

    @Override
    public void info(String format, Object... args) {
        print(LogLevel.INFO, format, args);
    }

    @Override
    public void debug(String format, Object... args) {
        print(LogLevel.DEBUG, format, args);
    }

    @Override
    public void error(String format, Object... args) {
        print(LogLevel.ERROR, format, args);
    }

    @Override
    public void write(String format, Object... args) {
        print(LogLevel.DEBUG, format, args);
    }

    @Override
    public DefaultLogger forClass(Class<?> type) {
        return new DefaultLogger(type, settings);
    }

    private void print(LogLevel level, String format, Object... args) {
        // Enum compareTo follows declaration order in LogLevel, so levels declared before the
        // settings' level are skipped; when settings is null nothing is filtered.
        if (settings != null && level.compareTo(settings.level) < 0) {
            return;
        }
        // With no arguments the format is printed as it is, so a message containing '%' does not
        // throw; with arguments, a malformed format makes String.format throw.
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        Application app = Gdx.app;
        // When Gdx.app is null, ERROR goes to System.err and every other level goes to System.out.
        if (app == null) {
            (level == LogLevel.ERROR ? System.err : System.out).println(tag + ": " + message);
        } else if (level == LogLevel.ERROR) {
            app.error(tag, message);
        } else if (level == LogLevel.DEBUG) {
            app.debug(tag, message);
        } else {
            app.log(tag, message);
        }
    }

    @Override
    public String toString() {
        return tag;
    }
}
