// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the ads service's creator of ad managers, reached through the client library.
package ads.internal.client;

import internal.AdapterCreator;
import wrapper.ObjectWrapper;

public interface AdCreator {
    Object createBannerAdManager(ObjectWrapper context, AdSize adSize, String adUnitId, AdapterCreator adapters, int version);

    Object createSearchAdManager(ObjectWrapper context, AdSize adSize, String adUnitId, int version);

    Object createOfflineUtils(ObjectWrapper context, AdapterCreator adapters, int version);
}
