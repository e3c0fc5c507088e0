// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the listener of app events sent by an ad.
package ads.internal.client;

public interface AppEventListener {
}
