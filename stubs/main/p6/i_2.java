// Stand-in for the task of Google Play services (play-services-tasks, R8-renamed): the result of an
// asynchronous call, with listeners for success, failure and completion. Listeners are called when
// the task completes, at once when it already has.
package p6;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;
import java.util.List;

import listeners.ResultListener;

public abstract class i_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    final synchronized boolean complete(T result, Exception exception) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        return true;
    }

    /** Whether the task is done. */
    public synchronized boolean isComplete() {
        return complete;
    }

    /** Whether the task succeeded. */
    public synchronized boolean q() {
        return complete && exception == null;
    }

    /** The result of a task that succeeded. */
    public synchronized T m() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Play services throws RuntimeExecutionException here; this stub throws a plain
            // RuntimeException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Adds a success listener. */
    public i_2<T> h(ResultListener listener) {
        // The listener runs on the thread that completes the task, or at once on the caller's
        // thread if the task is already done; Play services instead runs listeners added without
        // an executor on the main thread.
        whenComplete(() -> {
            if (q()) {
                listener.onResult(result);
            }
        });
        return this;
    }

    public i_2<T> addResultListener(ResultListener listener) {
        return h(listener);
    }

    public i_2<T> addListener(ResultListener listener) {
        return h(listener);
    }

    /** Adds a failure listener. */
    public i_2<T> e(OnFailureListener listener) {
        // Failure listeners run the same way, on the completing or calling thread, not on the main
        // thread as in Play services.
        whenComplete(() -> {
            if (!q()) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /** Adds a completion listener, called on the main thread. */
    public i_2<T> c(d_2<T> listener) {
        whenComplete(() -> k_2.a.execute(() -> listener.onComplete(this)));
        return this;
    }

    /** A task that completes with the continuation's result once this task completes. */
    public <R> i_2<R> k(java.util.concurrent.Executor executor, a_2<T, R> continuation) {
        j_2<R> next = new j_2<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next.a;
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    /** Runs the listeners added before completion. */
    final void runWaiting() {
        List<Runnable> actions;
        synchronized (this) {
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
