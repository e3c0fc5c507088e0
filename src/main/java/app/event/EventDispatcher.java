package app.event;

/**
 * Routes events to listeners, optionally deferred or recorded for replay.
 */
public interface EventDispatcher<E extends Event> {

    void dispatch(E event);

    void dispatchAsync(E event);

    void dispatchAndRecord(E event);

    /**
     * Adds a listener to this dispatcher and replays all previously recorded events.
     */
    void subscribe(EventListener2<E> listener);
}
