// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the holder of the ad-manager factory. The ads service is not on this device, so fallbacks are
// what is made; each is counted.
package ads.internal.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AdFactoryProvider {
    /** The fallbacks made, by kind. */
    public static final Map<String, Integer> fallbacks = new HashMap<>();

    public final Object adManagerFactory;

    public AdFactoryProvider(Object adManagerFactory) {
        this.adManagerFactory = adManagerFactory;
    }

    public static void recordFallback(Context context, String kind) {
        synchronized (fallbacks) {
            fallbacks.merge(kind, 1, Integer::sum);
        }
    }
}
