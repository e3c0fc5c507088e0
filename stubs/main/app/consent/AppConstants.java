// Stand-in for the shared executors of Google's User Messaging Platform SDK (renamed): the main-thread
// handler and the background executor.
package app.consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppConstants {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private AppConstants() {
    }
}
