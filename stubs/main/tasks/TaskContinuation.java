// Stand-in for the Continuation of Google Play services tasks (play-services-tasks, renamed): the
// step that turns a finished task into the next result.
package tasks;

import java.io.IOException;

public interface TaskContinuation {
    /**
     * Play services' Continuation.then throws Exception; this allows only IOException.
     */
    Object then(PendingTask task) throws IOException;
}
