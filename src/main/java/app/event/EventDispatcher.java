package app.event;

/**
 * Routes events to listeners, optionally deferred or recorded for replay.
 */
public interface EventDispatcher<E extends Event> {

    void dispatch(E event);

    void dispatchAsync(E event);

    void dispatchAndRecord(E event);

    /**
     * Posts a milestone (app created, game shown, storage loaded): dispatched and recorded, so
     * listeners that subscribe later still see it.
     */
    default void post(E event) {
        dispatchAndRecord(event);
    }

    /**
     * Adds a listener to this dispatcher and replays all previously recorded events.
     */
    void subscribe(EventListener2<E> listener);
}
