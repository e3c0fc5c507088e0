package app.event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import tasks.DeferredTask;

/**
 * Listeners and history are copy-on-write lists: listeners subscribe from the background executor
 * while the game thread dispatches.
 */
public class EventBus<E extends Event> implements EventDispatcher<E> {

    public final List<EventListener2<E>> listeners = new CopyOnWriteArrayList<>();
    public final List<E> history = new CopyOnWriteArrayList<>();
    public final Executor executor;

    public EventBus(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(E event) {
        // Listeners are called in subscription order; one added meanwhile waits for the next event.
        for (EventListener2<E> listener : listeners) {
            listener.onEvent(event);
        }
    }

    @Override public void dispatchAsync(E event) {
        executor.execute(new DeferredTask(
            this,
            event,
            4));
    }

    /**
     * Dispatch comes before recording, so current listeners do not see the event twice.
     */
    @Override public void dispatchAndRecord(E event) {
        synchronized (this) {
            dispatch(event);
            history.add(event);
        }
    }

    /**
     * Replays history in recording order; history grows without bound.
     */
    @Override public void subscribe(EventListener2<E> listener) {
        List<E> replay;
        synchronized (this) {
            listeners.add(listener);
            replay = new ArrayList<>(history);
        }
        for (E event : replay) {
            listener.onEvent(event);
        }
    }
}
