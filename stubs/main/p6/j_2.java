// Stand-in for the completion source of a Google Play services task (play-services-tasks,
// R8-renamed): the side that sets the task's result.
package p6;

public final class j_2<T> {
    /** The task. */
    public final y_2<T> a = new y_2<>();

    public void setResult(T result) {
        // A second set is ignored here; Play services throws instead.
        a.set(result, null);
    }

    public void setException(Exception exception) {
        a.set(null, exception);
    }
}
