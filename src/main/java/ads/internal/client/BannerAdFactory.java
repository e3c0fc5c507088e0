/*
 * Gives AdFactory three ways to produce a banner ad manager from the same stored context, size, ad
 * unit id and adapter creator. It can go through a client AdCreator, or through the provider's
 * AdManagerFactory with type 1. As a fallback, it records the fallback under "banner" and returns
 * a local BannerAdView.
 */
package ads.internal.client;

import android.content.Context;

import internal.AdapterCreator;
import wrapper.ObjectWrapper;

public final class BannerAdFactory extends AdFactory {
    public final AdFactoryProvider factory;
    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final AdapterCreator request;

    public BannerAdFactory(final AdFactoryProvider factory, final Context context2, final AdSize adSize2, final String adUnitId2,
            final AdapterCreator request2) {
        this.factory = factory;
        context = context2;
        adSize = adSize2;
        adUnitId = adUnitId2;
        request = request2;
    }

    @Override
    public final Object createFallback() {
        AdFactoryProvider.recordFallback(context, "banner");
        return new BannerAdView();
    }

    @Override
    public final Object createViaClient(final AdCreator creator) {
        // The context travels as an ObjectWrapper handle, followed by the same constant 233012000
        // the other creators send.
        return creator.createBannerAdManager(new ObjectWrapper<>(context), adSize, adUnitId, request, 233012000);
    }

    @Override
    public final Object createViaDynamite() {
        // adManagerFactory must be an AdManagerFactory or this cast throws; type 1 here differs
        // from SearchAdFactory's 3.
        return ((AdManagerFactory) factory.adManagerFactory).createAdManager(context, adSize, adUnitId, request, 1);
    }
}
