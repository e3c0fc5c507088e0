/*
 * Gates fullscreen ads and purchase prompts, or hands off to banner setup. With kind 0 it takes
 * the AdController from the launcher state. Unless ads are removed or the cooldown has not passed,
 * it either loads an interstitial behind a random gate or sometimes offers an in-app purchase. Any
 * other kind posts AdViewTask with kind 1 to the UI thread.
 */
package app.tasks;

import app.modules.AdCallback;
import app.modules.AdController;

import com.rensalix.AndroidLauncher;

import logging.ClassBinding;

import util.Randomness;

import common.Equality;

public final class AdDispatchTask implements Runnable {

    public final AndroidLauncher.LaunchState launcher;

    // 0 shows a fullscreen ad, anything else refreshes the ad views on the UI thread.
    public final int kind;

    public AdDispatchTask(AndroidLauncher.LaunchState launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdController adManager = (AdController) launcher.lifecycleHandler;
                if (adManager != null && !adManager.adsRemoved.hasAdsRemoved()) {
                    ((ClassBinding) adManager.logger).debug("Receive a request to show fullscreen ad");
                    // Cooldown: when under 30000 ms have passed since lastShownMillis, for example
                    // 12000 ms, the task only logs and returns.
                    if (Equality.elapsedMillis(adManager.lastShownMillis) < 30000L) {
                        ((ClassBinding) adManager.logger).debug("It is too early to show fullscreen ad");
                    } else {
                        if (adManager.interstitial != null && Randomness.chance(adManager.interstitialPolicy)) {
                            adManager.interstitial.setCallback(new AdCallback(adManager));
                            adManager.interstitial.load(adManager.adUnitId);
                        } else {
                            ((ClassBinding) adManager.logger).debug("Not showing fullscreen ads");
                            // Reached when there is no interstitial or its random gate fails; the
                            // prompt also needs an available offer and Randomness.chance(30) to
                            // pass.
                            if (adManager.purchaseOffer.isAvailable() && Randomness.chance(30)) {

                                // A failing prompt is logged at info level and does not escape
                                // run.
                                try {
                                    adManager.purchaseProvider.getInstance().showPrompt(Equality.promptFor(adManager.activity), new androidx.activity.d_2(adManager, 4));
                                } catch (Throwable t) {
                                    ((ClassBinding) adManager.logger).info("Error showing iap prompt %s", t.getMessage());
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                launcher.activity.runOnUiThread(new AdViewTask(launcher, 1));
                return;
            }
        }
    }
}
