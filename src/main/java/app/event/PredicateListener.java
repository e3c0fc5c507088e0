/*
 * Listener that hands an event to its action only when the predicate accepts it. Both are raw,
 * untyped, and called directly, so a null one throws on the first event.
 */
package app.event;

import callbacks.EventAction;
import functional.EventFilter;

public final class PredicateListener implements EventListener2 {

    public final EventFilter predicate;
    public final EventAction action;

    public PredicateListener(EventFilter predicate,
                             EventAction action) {
        this.predicate = predicate;
        this.action = action;
    }

    @Override public final void onEvent(Event event) {
        if (predicate.apply(event)) {
            action.accept(event);
        }
    }
}
