/*
 * Share handler in which all six operations do nothing: dismissing, opening the store, rating,
 * showing a review and both share methods return at once.
 */
package platform;

import device.Platform;

public class NoOpShareHandler implements ShareHandler {
    @Override
    public void dismiss() {
    }


    @Override
    public void openStore(String packageId, String referrer) {
    }

    @Override
    public void rate() {
    }

    @Override
    public void showReview() {
    }

    @Override
    public void shareOn(String name, String url, Platform platform) {
    }

    @Override
    public void shareVia(String option, String packageId, String referrer) {
    }
}
