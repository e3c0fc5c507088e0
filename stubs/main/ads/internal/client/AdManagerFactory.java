// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the factory of remote ad managers. No ads service is on this device, so there is no manager.
package ads.internal.client;

import android.content.Context;

import internal.AdapterCreator;

public final class AdManagerFactory {

    public Object createAdManager(Context context, AdSize adSize, String adUnitId, AdapterCreator adapters, int kind) {
        return null;
    }
}
