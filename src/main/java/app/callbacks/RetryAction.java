/*
 * Schedules the job again through the store's scheduler with the attempt number raised by one,
 * then returns null.
 */
package app.callbacks;

import jobs.JobRecord;
import scheduling.TaskScheduler;

public final class RetryAction implements TaskScheduler.TaskAction {

    public final JobStore store;

    public final JobRecord job;

    public final int attempt;

    public RetryAction(JobStore store, JobRecord job, int attempt) {
        this.store = store;
        this.job = job;
        this.attempt = attempt;
    }

    @Override
    public final Object perform() {
        JobStore store = this.store;
        JobRecord job = this.job;
        int attempt = this.attempt;

        // Attempt 2 schedules attempt 3, and the attempt field itself never changes.
        store.scheduler.schedule(job, attempt + 1);

        return null;
    }
}
