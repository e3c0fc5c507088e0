// Stand-in for the task helpers of Google Play services (play-services-tasks, R8-renamed): a task of a
// callable run on an executor, and a task that completes when all the given tasks have.
package p6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class l_2 {
    private l_2() {
    }

    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        j_2<T> source = new j_2<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.a;
    }

    /** Completes with the list of the tasks once every one has completed. */
    public static i_2<List<i_2<?>>> g(i_2<?>... tasks) {
        j_2<List<i_2<?>>> source = new j_2<>();
        List<i_2<?>> all = new ArrayList<>(List.of(tasks));
        if (all.isEmpty()) {
            source.setResult(all);
            return source.a;
        }
        AtomicInteger left = new AtomicInteger(all.size());
        for (i_2<?> task : all) {
            task.c(done -> {
                if (left.decrementAndGet() == 0) {
                    source.setResult(all);
                }
            });
        }
        return source.a;
    }
}
