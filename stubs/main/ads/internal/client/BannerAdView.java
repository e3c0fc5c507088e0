// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the local fallback of a banner ad manager: it never loads an ad.
package ads.internal.client;

public final class BannerAdView {

    public BannerAdView() {
    }

    /** Loading fails: no ad is filled here. */
    public boolean loadAd(AdRequestConfig request) {
        return false;
    }
}
