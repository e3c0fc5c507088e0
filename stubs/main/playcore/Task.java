// Stand-in for a Play Core task (com.google.android.play:core, renamed): a result or an exception,
// and the listeners that dispatch() calls once it is complete.
package playcore;

import java.util.ArrayList;
import java.util.List;

public final class Task {
    public final List<ListenerEntry<?>> listeners = new ArrayList<>();
    public final Object result;
    public final Exception exception;

    private Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static Task forResult(Object result) {
        return new Task(result, null);
    }

    public static Task forException(Exception exception) {
        return new Task(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        // A failed task gives null here, where Play Core's getResult throws
        // RuntimeExecutionException.
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** Calls each listener on its executor. */
    public void dispatch() {
        List<ListenerEntry<?>> entries = new ArrayList<>(listeners);
        listeners.clear();
        for (ListenerEntry<?> entry : entries) {
            entry.executor.execute(() -> entry.listener.onComplete(this));
        }
    }
}
