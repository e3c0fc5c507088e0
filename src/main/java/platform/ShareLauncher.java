/*
 * Holds the activity and the logger factory that the share binding is built over; both are fixed
 * at construction.
 */
package platform;

import android.app.Activity;

import logging.Injector;

/**
 * The share binding of the graph over the activity; nothing reads its members.
 */
public final class ShareLauncher {
    public final Activity activity;
    public final Injector injector;

    public ShareLauncher(Activity activity, Injector injector) {
        this.activity = activity;
        this.injector = injector;
    }
}
