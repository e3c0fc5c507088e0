/*
 * Static helper that builds a filter-then-run listener as a kind 0 ListenerAdapter.
 */
package app.event;

import functional.EventFilter;

public final class ListenerFactory {

    public static <E extends Event> EventListener2<E> onMatch(EventFilter<E> test, Runnable action) {
        return new ListenerAdapter(test, action, 0);
    }
}
