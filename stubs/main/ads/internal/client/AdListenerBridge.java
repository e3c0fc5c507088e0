// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the bridge from an ad service to its listener.
package ads.internal.client;

public final class AdListenerBridge implements AdListenerHandle {
    public final MobileAdsStub stub;

    public AdListenerBridge(MobileAdsStub stub) {
        this.stub = stub;
    }
}
