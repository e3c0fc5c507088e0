/*
 * Adds or removes the banner ad views in the launcher's root layout and does the ad setup that
 * goes with showing them. Kind 0 detaches the controller's bannerView and bannerFrame. Any other
 * kind reads config and state from the AppComponent. When ads apply, it queues two dispatch
 * actions and a purchase restore, and it attaches and refreshes the banner when banners are
 * allowed. It then stores the current activity in the component's activity reference.
 */
package app.tasks;

import android.util.Log;
import android.widget.RelativeLayout;

import actions.BindingAction;

import app.di.AppComponent;

import app.event.EventDispatcher;
import app.event.GameEvent;

import app.modules.AdConfig;
import app.modules.AdController;
import app.modules.AdHost;
import app.modules.AdsState;

import com.rensalix.AndroidLauncher;

import app.callbacks.DispatchRunnable;

import java.util.concurrent.Executor;

import logging.ClassBinding;

public final class AdViewTask implements Runnable {

    public final AndroidLauncher.LaunchState launcher;

    // 0 removes the ad views, anything else sets up ads and banners.
    public final int kind;

    public AdViewTask(AndroidLauncher.LaunchState launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdHost module = launcher.lifecycleHandler;
                RelativeLayout layout = launcher.rootLayout;
                AdController myAdModule = (AdController) module;
                ((ClassBinding) myAdModule.logger).info("Remove adview called");
                // Both views are removed from the same root layout that the non-zero kind adds
                // them to.
                layout.removeView(myAdModule.bannerView);
                layout.removeView(myAdModule.bannerFrame);
                return;
            }
            default: {
                AppComponent component = ((AppComponent) launcher.component);
                AdConfig adsConfig = component.adsConfig.get();
                AdsState adsState = component.adsState.get();
                // Ads apply only when the config enables them and they have not been removed by
                // purchase; for example, enabled=true with ads removed gives false.
                boolean adEnabled = adsConfig.enabled && !adsState.hasAdsRemoved();
                component.preferences.get().getBoolean("exit_ads_enabled", false);
                EventDispatcher<GameEvent> eventDispatcher = component.getEventDispatcher();
                Executor executor = component.executor.get();
                // This setup runs only when promotions are off and ads apply; the restore sits
                // between the two executor submissions, and a failure in it does not stop the
                // second one.
                if (!launcher.promotionsEnabled && adEnabled) {
                    executor.execute(new DispatchRunnable(launcher, eventDispatcher, 3));
                    try {
                        component.purchaseManager.get().purchaseRestore();
                    } catch (Throwable t) {
                        // Restore failures are ignored here.
                    }
                    executor.execute(new BindingAction(launcher, eventDispatcher, 4));
                }
                boolean isTV = component.getPlatformAdapter().isTv();
                // Banners need an ad host, must not run on a TV, and need the banner_ads_enabled
                // preference, whose default is derived from adsConfig.bannerState.
                boolean bannerAdsMode = launcher.lifecycleHandler != null
                        && component.preferences.get().getBoolean("banner_ads_enabled", androidx.activity.h_2.isOpaqueState(adsConfig.bannerState))
                        && !isTV;
                Log.d("Adview", "Is TV " + isTV + " bannerAdsEnabled " + bannerAdsMode);
                if (!launcher.promotionsEnabled && adEnabled && bannerAdsMode) {
                    if (launcher.lifecycleHandler != null) {
                        Log.d("Adview", "Adding an adview");
                        AdHost adModule = launcher.lifecycleHandler;
                        RelativeLayout layoutView = launcher.rootLayout;
                        AdController controller = (AdController) adModule;
                        ((ClassBinding) controller.logger).info("Add adview called");
                        layoutView.addView(controller.bannerView);
                        layoutView.addView(controller.bannerFrame);
                        // The frame is added after the view and then raised so it draws above it.
                        controller.bannerFrame.bringToFront();
                    }

                    AdHost adModule = launcher.lifecycleHandler;
                    if (adModule != null) {
                        AdController myAdModule = (AdController) adModule;
                        myAdModule.refreshBanner();
                    }
                }
                // This runs for every non-zero kind, whether or not ads were set up, so the
                // activity reference is updated on each such run.
                component.activityRef.get().activity = launcher.activity;
                return;
            }
        }
    }
}
