/*
 * The callback that receives each event a PredicateListener lets through.
 */
package callbacks;

import app.event.Event;

/**
 * What a PredicateListener does with an event that its filter accepts.
 */
public interface EventAction {

    void accept(Event event);
}
