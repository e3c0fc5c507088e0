/*
 * Implements TaskRunner by posting each reward to the activity's UI thread inside a
 * DispatchRunnable. The rewardedAd and pendingReward fields are public and mutable;
 * RewardAdListener reads and clears pendingReward.
 */
package app.modules;

import android.app.Activity;

import ads.RewardedAd;

import app.callbacks.DispatchRunnable;
import app.di.TaskRunner;

import logging.ClassBinding;

/**
 * Runs a reward once a rewarded ad has been watched; with no ad loaded the reward counts as
 * earned at once.
 */
public final class RewardAdController implements TaskRunner {
    public final ClassBinding logger;
    public final Activity activity;
    public RewardedAd rewardedAd;
    public Runnable pendingReward;

    public RewardAdController(ClassBinding logger, Activity activity) {
        this.logger = logger;
        this.activity = activity;
    }

    @Override
    public void execute(Runnable reward) {
        // runOnUiThread runs the task at once when called on the UI thread, and otherwise queues
        // it there.
        activity.runOnUiThread(new DispatchRunnable(this, reward, 4));
    }
}
