// Stand-in for the Task of Google Play services as Firebase's RPC continuation sees it
// (play-services-tasks, renamed): a finished call, with its result or its exception.
package tasks;

public interface PendingTask {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
