/*
 * Contract for sharing a result given bonus points, promotion and callbacks.
 */
package platform;

import score.Score;

public interface ShareAction {
    void share(long scoreBonus, Score promotion, Score onSuccess, Runnable onFailure);
}
