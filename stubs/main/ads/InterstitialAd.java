// Stand-in for the Google Mobile Ads SDK's interstitial (fullscreen) ad. No ad network is reached,
// so load fills nothing and the callback is never called.
package ads;

public final class InterstitialAd {
    public Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void load(String adUnitId) {
    }
}
