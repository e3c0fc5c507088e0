/*
 * Counterpart of BannerAdFactory for search ads, with the same three creation paths but no adapter
 * creator. It records fallbacks under "search" and still returns a BannerAdView.
 */
package ads.internal.client;

import android.content.Context;

import wrapper.ObjectWrapper;

public final class SearchAdFactory extends AdFactory {
    public final AdFactoryProvider factory;
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;

    public SearchAdFactory(final AdFactoryProvider factory, final Context context2, final AdSize adSize2, final String adUnitId2) {
        this.factory = factory;
        context = context2;
        adSize = adSize2;
        adUnitId = adUnitId2;
    }

    @Override
    public final Object createFallback() {
        AdFactoryProvider.recordFallback(context, "search");
        return new BannerAdView();
    }

    @Override
    public final Object createViaClient(final AdCreator creator) {
        // Unlike the banner path, no adapter creator is passed to the client creator.
        return creator.createSearchAdManager(new ObjectWrapper<>(context), adSize, adUnitId, 233012000);
    }

    @Override
    public final Object createViaDynamite() {
        // Null is passed in the adapter-creator slot, and type 3 differs from the banner factory's
        // 1.
        return ((AdManagerFactory) factory.adManagerFactory).createAdManager(context, adSize, adUnitId, null, 3);
    }
}
