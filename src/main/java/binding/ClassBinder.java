/*
 * Maps a class to the DefaultLogger that code of that class writes to.
 */
package binding;

import logging.DefaultLogger;

/**
 * The logger factory as the widget factory holds it; logging.Injector implements it.
 */
public interface ClassBinder {

    DefaultLogger bind(Class<?> type);
}
