/*
 * Creates a new DefaultLogger on every call. Every public method is another name for bind, so they
 * all behave the same.
 */
package logging;

import app.logging.LogSettings;
import binding.ClassBinder;

/**
 * The logger factory: every method hands out the logger of the given class, tagged with its simple
 * name, writing at the level of the shared settings.
 */
public class Injector implements ClassBinder {

    /**
     * Handed by reference to every logger this factory makes, so they all filter against the same
     * settings object.
     */
    public final LogSettings settings;

    public Injector(LogSettings settings) {
        this.settings = settings;
    }

    @Override
    public DefaultLogger bind(Class<?> type) {
        // Nothing is cached: asking twice for one class gives two separate but equivalent loggers.
        return new DefaultLogger(type, settings);
    }

    public DefaultLogger bindingFor(Class<?> type) {
        return bind(type);
    }

    public DefaultLogger forClass(Class<?> type) {
        return bind(type);
    }

    public DefaultLogger getLogger(Class<?> type) {
        return bind(type);
    }

    public DefaultLogger getBinding(Class<?> type) {
        return bind(type);
    }

    public DefaultLogger getInstance(Class<?> type) {
        return bind(type);
    }

    public DefaultLogger register(Class<?> type) {
        return bind(type);
    }
}
