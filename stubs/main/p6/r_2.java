// Stand-in for a completion listener of a Google Play services task with the executor it runs on
// (play-services-tasks, R8-renamed).
package p6;

import java.util.concurrent.Executor;

public final class r_2<T> {
    public final Executor executor;
    public final d_2<T> listener;
    private boolean cancelled;

    public r_2(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Calls the listener with the completed task, unless cancelled. */
    public void a(i_2<T> task) {
        executor.execute(() -> {
            if (!cancelled) {
                listener.onComplete(task);
            }
        });
    }

    /** Stops the listener from being called. */
    public void cancel() {
        cancelled = true;
    }
}
