/*
 * Ends the libGDX application when asked to exit. exitApp() reaches Gdx.app.exit() whatever the
 * platform, activity or ad state, and onClose() does nothing.
 */
package app.di;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import app.modules.AdsState;
import device.Platform;

public class ExitHandler implements ExitListener {
    public final Platform platform;
    public final AdsState adChecker;
    /**
     * Left null by the constructor and mutable; exitApp() only compares it with null.
     */
    public Activity activity;

    public ExitHandler(Platform platform, AdsState adChecker) {
        this.platform = platform;
        this.adChecker = adChecker;
    }

    @Override
    public void exitApp() {
        if (activity == null || platform != Platform.GOOGLE) {
            Gdx.app.exit();
        }

        if (adChecker.hasAdsRemoved()) {
            Gdx.app.exit();
        }
        Gdx.app.exit();
    }
    @Override
    public void onClose() {

    }
}
