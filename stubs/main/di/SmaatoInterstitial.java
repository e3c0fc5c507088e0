// Stands in for the Smaato ads SDK's interstitial, which the launcher shows as its fallback
// promotion. No ad network is reached, so no ad is filled and show() displays nothing.
package di;

public final class SmaatoInterstitial {

    public void show() {
    }
}
