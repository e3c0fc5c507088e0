// Stand-in for the executor holder of Google's User Messaging Platform SDK (renamed).
package app.consent;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public final Executor executor;

    public ExecutorProvider(Executor executor) {
        this.executor = executor;
    }
}
