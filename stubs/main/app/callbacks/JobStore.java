// Stands in for the data-transport runtime's Uploader (its event store, clock and work
// scheduler), renamed into app.callbacks beside the copies of its lambdas.
package app.callbacks;

import jobs.JobRecord;

public class JobStore {
    public final EventStore eventStore;
    public final Clock clock;
    public final WorkScheduler scheduler;

    public JobStore(EventStore eventStore, Clock clock, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.clock = clock;
        this.scheduler = scheduler;
    }

    /** Keeps the events waiting to be sent and when each backend may be called next. */
    public interface EventStore {
        /** Records a failed attempt for each of the events. */
        void recordAll(Iterable events);

        void setNextCallTime(JobRecord job, long timeMillis);
    }

    public interface Clock {
        long now();
    }

    /** Schedules the upload of a backend's events for a later attempt. */
    public interface WorkScheduler {
        void schedule(JobRecord job, int attempt);
    }
}
