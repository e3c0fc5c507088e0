/*
 * Runs TvDetector under Robolectric with two screen setups. On a 360x640 dp phone, isAvailable and
 * isSupported are both false. On a 960x540 dp screen switched to television UI mode, both are
 * true.
 */
package platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TvDetectorTest {
    private TvDetector detector() {
        // Each call builds a new Activity that has gone through setup, and passes null as the
        // detector's second argument.
        return new TvDetector(Robolectric.buildActivity(Activity.class).setup().get(), null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void aPhoneIsNeitherTvNorLargeScreen() {
        TvDetector phone = detector();
        assertFalse(phone.isAvailable());
        assertFalse(phone.isSupported());
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-mdpi")
    public void aTelevisionIsTvAndLargeScreen() {
        UiModeManager uiMode = (UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE);
        // The mode is set on the shadow before detector() creates the activity and the detector.
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        TvDetector tv = detector();
        assertTrue(tv.isAvailable());
        assertTrue(tv.isSupported());
    }
}
