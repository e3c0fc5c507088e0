// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the options of native ads.
package internal;

public interface AdOptions {
}
