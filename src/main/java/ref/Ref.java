/*
 * Holds a value set after construction. set stores the value, notifies every listener (even for
 * null), then, when the value is non-null, runs and drains the pending tasks. observe, addListener
 * and listen are the same call. There is no synchronization, so all calls belong on one thread.
 */
package ref;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A mutable holder filled after construction, for objects that need each other (the screen host,
 * the stage, the board view...). Listeners get the value each time it is set, and at once when
 * they register after it was set; a task waiting with whenReady runs once, when there is a value.
 */
public class Ref<T> {

    public T value;
    public final List<Consumer<? super T>> listeners = new ArrayList<>();
    public final List<Runnable> pending = new ArrayList<>();

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        // Iterates over a copy so a listener can register others during notification without a
        // ConcurrentModificationException; those new listeners get the value through observe, not
        // again here.
        for (Consumer<? super T> listener : new ArrayList<>(listeners)) {
            listener.accept(value);
        }
        // set(null) keeps pending tasks waiting for a real value.
        if (value != null && !pending.isEmpty()) {
            List<Runnable> ready = new ArrayList<>(pending);
            // Cleared before running, so a task that calls whenReady again runs at once, because
            // the value is already set, and is not queued twice.
            pending.clear();
            for (Runnable task : ready) {
                task.run();
            }
        }
    }

    /** Runs the task now when there is a value, else once, when a value is set. */
    public void whenReady(Runnable task) {
        if (value != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void observe(Consumer<? super T> listener) {
        listeners.add(listener);
        // A listener added while the value is null only hears the next set.
        if (value != null) {
            listener.accept(value);
        }
    }

    public void addListener(Consumer<? super T> listener) {
        observe(listener);
    }

    public void listen(Consumer<? super T> listener) {
        observe(listener);
    }
}
