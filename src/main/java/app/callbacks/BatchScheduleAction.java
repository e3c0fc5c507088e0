/*
 * Records a batch of items in the store's event store, then sets the job's next call time to the
 * store clock's current time plus the delay.
 */
package app.callbacks;

import jobs.JobRecord;
import scheduling.TaskScheduler;

public final class BatchScheduleAction implements TaskScheduler.TaskAction {

    public final JobStore store;

    public final Iterable items;

    public final JobRecord job;

    public final long delayMillis;

    public BatchScheduleAction(JobStore store, Iterable items, JobRecord job, long delayMillis) {
        this.store = store;
        this.items = items;
        this.job = job;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object perform() {
        JobStore store = this.store;
        Iterable items = this.items;
        JobRecord job = this.job;
        long delayMillis = this.delayMillis;

        store.eventStore.recordAll(items);
        // Items are recorded before the time is set. For example, a clock reading of 1,000 ms with
        // delayMillis 500 gives a next call time of 1,500 ms, and perform always returns null.
        store.eventStore.setNextCallTime(job, store.clock.now() + delayMillis);

        return null;
    }
}
