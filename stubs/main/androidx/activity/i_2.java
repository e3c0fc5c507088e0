// Stands in for androidx.activity's FullyDrawnReporter (R8 name i_2): a(reporter) is its posted
// report runnable, which reports the activity fully drawn once.
package androidx.activity;

public final class i_2 {
    private final Runnable reportFullyDrawn;
    private boolean reportedFullyDrawn;

    public i_2(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void a(i_2 reporter) {
        synchronized (reporter) {
            // Keeps no count of pending reporters; androidx reports only once none remain.
            if (!reporter.reportedFullyDrawn) {
                reporter.reportFullyDrawn.run();
                reporter.reportedFullyDrawn = true;
            }
        }
    }
}
