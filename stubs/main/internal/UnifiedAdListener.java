// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the listener of unified native ads.
package internal;

public interface UnifiedAdListener {
}
