/*
 * An immutable holder of two ad unit id strings and an int banner state; AppComponent reads the
 * banner state to build AdConfig.
 */
package app.ads;

/**
 * The ad unit ids of the build: banner, interstitial, and the banner state.
 */
public final class AdUnits {
    public final String bannerUnitId;
    public final String interstitialUnitId;
    public final int bannerState;

    public AdUnits(String bannerUnitId, String interstitialUnitId, int bannerState) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.bannerState = bannerState;
    }
}
