// Stand-in for a Play Core task listener with the executor it runs on (com.google.android.play:core,
// renamed).
package playcore;

import java.util.concurrent.Executor;

public final class ListenerEntry<T> {
    public final Executor executor;
    public final OnCompleteListener listener;

    public ListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
