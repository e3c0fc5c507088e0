// Stand-in for the Google Mobile Ads SDK's rewarded ad. No ad network is reached, so no rewarded ad
// is ever loaded: the app's controller keeps none and grants rewards without an ad.
package ads;

import android.app.Activity;

public final class RewardedAd {
    public Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
    }
}
