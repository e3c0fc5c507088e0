/*
 * Holds the running Activity for the services that need it.
 */
package platform;

import android.app.Activity;

/**
 * The services of the running activity.
 */
public final class ActivityServices {
    public final Activity activity;

    public ActivityServices(Activity activity) {
        this.activity = activity;
    }
}
