// Stand-in for the activity-scoped listener registry of Google Play services tasks
// (play-services-tasks, R8-renamed): the listeners registered for an activity are cancelled when
// it stops.
package p6;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class x_2 {
    private static final Map<Activity, x_2> registries = new WeakHashMap<>();

    private final List<r_2<?>> entries = new ArrayList<>();

    public static synchronized x_2 a(Activity activity) {
        x_2 registry = registries.get(activity);
        if (registry == null) {
            registry = new x_2();
            registries.put(activity, registry);
            x_2 created = registry;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStopped(Activity stopped) {
                    if (stopped == activity) {
                        created.cancelAll();
                    }
                }

                @Override
                public void onActivityCreated(Activity a, Bundle b) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle b) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                }
            });
        }
        return registry;
    }

    public synchronized void b(r_2<?> entry) {
        entries.add(entry);
    }

    private synchronized void cancelAll() {
        for (r_2<?> entry : entries) {
            entry.cancel();
        }
        entries.clear();
    }
}
