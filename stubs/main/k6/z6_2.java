// Stands in for the measurement SDK's internal service object (R8-renamed): its log x and its
// worker, g(), that runs tasks one after another.
package k6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class z6_2 {
    public k4_2 x;
    public final Worker worker = new Worker(Executors.newSingleThreadExecutor());

    public Worker g() {
        return worker;
    }

    public static final class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }

        public void G(Runnable task) {
            executor.execute(task);
        }
    }
}
