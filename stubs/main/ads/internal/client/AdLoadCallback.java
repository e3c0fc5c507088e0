// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the callback of an ad load.
package ads.internal.client;

public interface AdLoadCallback {
}
