/*
 * Bridges the ad callback to the controller's pending reward.
 */
package app.modules;

/**
 * The rewarded ad's callback: when the user has earned the reward, the pending reward runs.
 */
public final class RewardAdListener {
    public final RewardAdController controller;

    public RewardAdListener(RewardAdController controller) {
        this.controller = controller;
    }

    public void onUserEarnedReward() {
        Runnable reward = controller.pendingReward;
        // The field is cleared before the reward runs, so a reward fires at most once even if the
        // callback arrives twice; with none pending, nothing happens.
        controller.pendingReward = null;
        if (reward != null) {
            reward.run();
        }
    }
}
