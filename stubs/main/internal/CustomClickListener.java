// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the click listener of custom ad templates.
package internal;

public interface CustomClickListener {
}
