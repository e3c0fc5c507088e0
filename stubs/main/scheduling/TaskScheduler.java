// Stands in for two library classes that R8 merged under one name: the data-transport runtime's
// SynchronizationGuard, which runs a critical section (TaskAction) over the event store, and
// Firebase's DelegatingScheduledExecutorService, which schedules on a scheduler and runs the work
// on the delegate executor (app.modules.ServiceProvider builds it).
package scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds executors only; unlike both library classes, it schedules and runs nothing.
 */
public class TaskScheduler {
    public final Executor delegate;
    public final ScheduledExecutorService scheduler;

    public TaskScheduler(Executor delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    /** A piece of work that runs while the event store is held. */
    public interface TaskAction {
        Object perform();
    }
}
