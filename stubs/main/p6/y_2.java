// Stand-in for the task implementation of Google Play services (play-services-tasks, R8-renamed): a
// task set once, with a queue of completion listeners that w() runs once it is complete.
package p6;

public final class y_2<T> extends i_2<T> {
    /** The completion listeners. */
    public final t_2<T> b = new t_2<>();

    void set(T result, Exception exception) {
        if (complete(result, exception)) {
            runWaiting();
            w();
        }
    }

    /** Runs the queued completion listeners if the task is complete. */
    public void w() {
        if (isComplete()) {
            b.flush(this);
        }
    }
}
