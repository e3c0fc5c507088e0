package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.util.Log;

/**
 * Stand-in for androidx's FragmentManager (R8-named d0_2 in the app): the activity's platform
 * fragment manager, which runs committed transactions on the main looper.
 */
public class d0_2 {
    public final Activity activity;

    public d0_2(Activity activity) {
        this.activity = activity;
    }

    /** Whether the fragment machinery logs at this android.util.Log level. */
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    FragmentManager platformManager() {
        return activity.getFragmentManager();
    }
}
