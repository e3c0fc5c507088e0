// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the configuration of the ads service (versions, a name and a time).
package ads.internal.client;

public final class AdConfigData {
    public final int version;
    public final int minVersion;
    public final String name;
    public final long timestamp;

    public AdConfigData(int version, int minVersion, String name, long timestamp) {
        this.version = version;
        this.minVersion = minVersion;
        this.name = name;
        this.timestamp = timestamp;
    }
}
