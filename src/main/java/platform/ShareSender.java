/*
 * Contract for delivering finished share text with result data and callbacks.
 */
package platform;

import score.Score;

public interface ShareSender {
    void send(String algoUrl, String appLink, long scoreBonus, Score promotion, Score onSuccess, Runnable onFailure);
}
