package a7;

import functional.EventFilter;

/**
 * The name under which the filters of app.di and app.tasks implement EventFilter.
 */
public interface j_2<T> extends EventFilter<T> {
}
