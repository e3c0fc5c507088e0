// Stands in for the data-transport runtime's SynchronizationGuard, renamed: it runs a critical
// section (TaskAction) over the event store.
package scheduling;

public interface TaskScheduler {
    /** A piece of work that runs while the event store is held. */
    interface TaskAction {
        Object perform();
    }
}
