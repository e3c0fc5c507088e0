/*
 * Checks that RemoteConfigImpl reads booleans and longs from the activated config values and falls
 * back to the caller's defaults. The defaults are used when nothing is activated and when a stored
 * string does not parse as the asked type.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.logging.LogSettings;
import logging.Injector;
import o9.c_2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigImplTest {
    private final RemoteConfigImpl config = new RemoteConfigImpl(new Injector(new LogSettings()));

    @After
    public void clearActivated() {
        // The activated values are cleared after each test, so the next test starts with nothing
        // fetched.
        config.config.e.current = null;
    }

    @Test
    public void nothingFetchedGivesTheCallersDefaults() {
        assertTrue(config.getBoolean("exit_ads_enabled", true));
        assertFalse(config.getBoolean("banner_ads_enabled", false));
        assertEquals(7L, config.getLong("interstitial_interval", 7L));
    }

    @Test
    public void activatedValuesWinAndUnreadableOnesFallBack() {
        // Values are stored as strings; the getters parse them into the requested type.
        c_2 activated = new c_2();
        activated.values.put("banner_ads_enabled", "false");
        activated.values.put("interstitial_interval", "120");
        activated.values.put("ads_level", "high");
        config.config.e.current = activated;

        assertFalse(config.getBoolean("banner_ads_enabled", true));
        assertEquals(120L, config.getLong("interstitial_interval", 7L));
        // "high" is not a number, so the caller's default 3 is returned.
        assertEquals(3L, config.getLong("ads_level", 3L));
    }
}
