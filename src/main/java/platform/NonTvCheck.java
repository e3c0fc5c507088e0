/*
 * Selectable built from a TV Checkable and the Activity's configuration.
 */
package platform;

import android.app.Activity;

public class NonTvCheck implements Selectable
{
    public final Activity activity;
    public final Checkable tvCheck;

    public NonTvCheck(final Activity activity, final Checkable tvCheck) {
        this.activity = activity;
        this.tvCheck = tvCheck;
    }

    @Override
    public boolean isSelected() {
        // keyboard value 1 is Configuration.KEYBOARD_NOKEYS, so KEYBOARD_UNDEFINED (0) also counts
        // as selected. A true TV check skips the configuration read, and a RuntimeException from
        // either part yields false.
        try {
            // true on a TV or when the device reports a keyboard
            return this.tvCheck.isAvailable() || this.activity.getResources().getConfiguration().keyboard != 1;
        }
        catch (RuntimeException ex) {
            return false;
        }
    }
}
