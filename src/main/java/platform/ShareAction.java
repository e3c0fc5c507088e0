package platform;

import progress.Promotion;

/**
 * Posts a share, reporting success or failure through the given callbacks.
 */
public interface ShareAction {
    void share(long scoreBonus, Promotion promotion, Promotion onSuccess, Runnable onFailure);
}
