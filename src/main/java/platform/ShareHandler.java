package platform;

import device.Platform;

/**
 * Store and rating actions. StoreRater implements them with Amazon links and no-op dismiss,
 * review and shareOn.
 */
public interface ShareHandler {
    void dismiss();

    void shareOn(final String storeUrl, final String referrer, final Platform platform);

    void shareVia(final String token, final String storeUrl, final String referrer);
    
    void showReview();

    void openStore(final String packageName, final String referrer);
    
    void rate();
}
