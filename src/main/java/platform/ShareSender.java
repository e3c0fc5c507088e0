package platform;

import progress.Promotion;

/**
 * Delivers a prepared share text and reports the outcome through the callbacks.
 */
public interface ShareSender {
    void send(String algoUrl, String appLink, long scoreBonus, Promotion promotion, Promotion onSuccess, Runnable onFailure);
}
