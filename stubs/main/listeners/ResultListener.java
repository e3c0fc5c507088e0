// Stand-in for the success listener of Google Play services tasks (play-services-tasks, renamed):
// gets the result of a task that succeeded.
package listeners;

public interface ResultListener {
    void onResult(Object result);
}
