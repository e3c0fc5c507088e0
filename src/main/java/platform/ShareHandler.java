package platform;

import store.Platform;

/**
 * Store and rating actions. StoreRater implements them with Amazon links and no-op close, reset
 * and flow.
 */
public interface ShareHandler {
    void onClose();

    void openWithFlow(final String storeUrl, final String referrer, final Platform platform);

    void openStorePageWithChannel(final String token, final String storeUrl, final String referrer);
    
    void onReset();

    void openStoreApp(final String packageName, final String referrer);
    
    void rateThisApp();
}
