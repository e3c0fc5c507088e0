// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the listener of native ads.
package ads.internal.client;

public interface NativeAdListener {
}
