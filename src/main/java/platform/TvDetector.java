/*
 * Checkable for TV hardware: isAvailable asks UiModeManager for the current mode type, and
 * isSupported estimates the screen diagonal in inches. Both methods turn any RuntimeException into
 * false.
 */
package platform;

import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;

import android.app.Activity;
import android.app.UiModeManager;
import android.util.DisplayMetrics;

public class TvDetector implements Checkable
{
    public final Activity activity;
    public final ClassBinding logger;

    public TvDetector(final Activity activity, final Injector injector) {
        // A null injector is allowed and leaves logger null, which isAvailable checks before it
        // logs.
        if (injector != null) {
            this.logger = injector.getBinding(TvDetector.class);
        }
        else {
            this.logger = null;
        }
        this.activity = activity;
    }

    @Override
    public boolean isAvailable() {
        try {
            // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION. If getSystemService yields
            // null, the resulting NullPointerException is caught below.
            return ((UiModeManager)this.activity.getSystemService("uimode")).getCurrentModeType() == 4;
        }
        catch (RuntimeException ex) {
            if (this.logger != null) {
                ((LogSink)this.logger).error("Error determining Android TV app %s", new Object[] { ex.getMessage() });
            }
            return false;
        }
    }

    @Override
    public boolean isSupported() {
        try {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Pixels divided by dots per inch give each side in inches. For example, 1600 x 2560
            // at 300 dpi gives sides of about 5.3 and 8.5, a diagonal near 10, so true; 1080 x
            // 1920 at 400 dpi gives about 5.5, so false.
            final float n = displayMetrics.heightPixels / displayMetrics.ydpi;
            final float n2 = displayMetrics.widthPixels / displayMetrics.xdpi;
            return Math.sqrt(n * n + n2 * n2) >= 6.5;
        }
        catch (RuntimeException ex) {
            return false;
        }
    }
}
