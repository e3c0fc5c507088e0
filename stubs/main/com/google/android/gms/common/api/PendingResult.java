// Stand-in for the pending result of a Google Play services API call (play-services-basement). The
// stand-in services answer at once, so a pending result is set when it is made or soon after, and a
// status listener is called as soon as both are there.
package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.List;

public abstract class PendingResult<R extends Result> {
    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;

    /** Sets the result and calls the listeners waiting for it. */
    protected final void setResultNow(R result) {
        // A second result replaces the first here; the real BasePendingResult refuses a result
        // once one is set.
        this.result = result;
        List<StatusListener> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (StatusListener listener : waiting) {
            listener.onComplete(result.getStatus());
        }
    }

    public final boolean isReady() {
        return result != null;
    }

    /** The result; the stand-in never blocks, so it is null while none is set. */
    public final R await() {
        return result;
    }

    public final void addStatusListener(StatusListener listener) {
        if (result != null) {
            listener.onComplete(result.getStatus());
        } else {
            listeners.add(listener);
        }
    }

    public interface StatusListener {
        void onComplete(Status status);
    }
}
