/*
 * Holds the banner view, its frame and the loader that fills it, together with mutable fields for
 * fullscreen ads and the purchase prompt. refreshBanner asks the loader for a new ad with a fresh
 * request config and logs whether the banner was filled. The adsRemoved state, activity and ad
 * unit id are kept as fields; this class itself never reads them.
 */
package app.modules;

import android.app.Activity;
import android.view.View;

import ads.BaseAdView;
import ads.InterstitialAd;
import ads.PurchasePrompt;
import ads.internal.client.AdRequestConfig;
import ads.internal.client.BannerAdView;

import logging.ClassBinding;

/**
 * The launcher's ad handler: it owns the banner view and the frame that the launcher lays out
 * below the game, and the state of the fullscreen ads.
 */
public final class AdController implements AdHost {
    public final ClassBinding logger;
    public final AdsState adsRemoved;
    public final Activity activity;
    public final String adUnitId;
    public final BaseAdView bannerView;
    public final View bannerFrame;
    public final BannerAdView bannerLoader;
    public long lastShownMillis;
    /** The fullscreen ad; none is set up, so a request falls back to the purchase prompt. */
    public InterstitialAd interstitial;
    /** The chance in percent that a fullscreen ad is loaded when one is requested. */
    public int interstitialPolicy;
    /** The in-app purchase prompt offered when no fullscreen ad is shown. */
    public final PurchasePrompt purchaseOffer = new PurchasePrompt();
    /**
     * The same object as purchaseOffer rather than a second prompt, so a change made through
     * either name affects one instance.
     */
    public final PurchasePrompt purchaseProvider = purchaseOffer;

    public AdController(ClassBinding logger, AdsState adsRemoved, Activity activity, String adUnitId,
            BaseAdView bannerView, View bannerFrame,
            BannerAdView bannerLoader) {
        this.logger = logger;
        this.adsRemoved = adsRemoved;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.bannerView = bannerView;
        this.bannerFrame = bannerFrame;
        this.bannerLoader = bannerLoader;
    }

    /**
     * Requests a new banner for the banner view.
     */
    public void refreshBanner() {
        // Each call builds a new AdRequestConfig; the loader's boolean answer is only logged, not
        // kept.
        boolean filled = bannerLoader.loadAd(new AdRequestConfig());
        logger.debug("Banner requested, filled %s", filled);
    }
}
