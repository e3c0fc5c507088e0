// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the video controller of an ad.
package ads.internal.client;

public interface VideoController {
}
