// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the correlator options of an ad request.
package ads.internal.client;

public final class CorrelatorOptions {
}
