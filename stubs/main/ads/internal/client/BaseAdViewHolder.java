// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the holder of an ad view's remote view; none is set while no ad is loaded.
package ads.internal.client;

public final class BaseAdViewHolder {
    public RemoteAdView remoteAdView;
}
