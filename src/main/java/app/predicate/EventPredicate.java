package app.predicate;

import functional.EventFilter;

/**
 * The name under which the board's event filter implements EventFilter.
 */
public interface EventPredicate<T> extends EventFilter<T> {
}
