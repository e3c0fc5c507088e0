// Stand-in for the job service of Google's data-transport runtime
// (com.google.android.datatransport:transport-runtime), which uploads queued analytics events. No
// upload endpoint is reached here: a job has nothing to send and finishes at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    /** A static R8 left behind; only read. */
    public static int c;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
