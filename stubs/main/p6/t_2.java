// Stand-in for the listener queue of a Google Play services task (play-services-tasks, R8-renamed).
package p6;

import java.util.ArrayList;
import java.util.List;

public final class t_2<T> {
    private final List<r_2<T>> entries = new ArrayList<>();

    public synchronized void a(r_2<T> entry) {
        entries.add(entry);
    }

    void flush(i_2<T> task) {
        List<r_2<T>> now;
        synchronized (this) {
            now = new ArrayList<>(entries);
            entries.clear();
        }
        for (r_2<T> entry : now) {
            entry.a(task);
        }
    }
}
