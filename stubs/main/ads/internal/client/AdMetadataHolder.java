// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the metadata of a loaded ad.
package ads.internal.client;

public interface AdMetadataHolder {
}
