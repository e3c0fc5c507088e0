// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the remote handle of an ad listener.
package ads.internal.client;

public interface AdListenerHandle {
}
