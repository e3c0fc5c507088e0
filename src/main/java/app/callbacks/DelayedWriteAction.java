/*
 * Sets a job's next call time in the store's event store to the store clock's current time plus a
 * fixed delay, and records nothing else.
 */
package app.callbacks;

import jobs.JobRecord;
import scheduling.TaskScheduler;

public final class DelayedWriteAction implements TaskScheduler.TaskAction {

    public final JobStore store;

    public final JobRecord job;

    public final long delayMillis;

    public DelayedWriteAction(JobStore store, JobRecord job, long delayMillis) {
        this.store = store;
        this.job = job;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object perform() {
        JobStore store = this.store;
        JobRecord job = this.job;
        long delayMillis = this.delayMillis;

        // A delayMillis of 0 sets the next call time to the current clock reading, and perform
        // always returns null.
        store.eventStore.setNextCallTime(job, store.clock.now() + delayMillis);

        return null;
    }
}
