/*
 * Binder interface for an ad view in another process. It offers getters for size, ad unit id,
 * metadata, video controller and container, setters for listeners and display options, two load
 * calls, and the lifecycle calls stop, pause and destroy. Every method can throw RemoteException,
 * which callers such as AdTask catch and log.
 */
package ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectHandle;

public interface RemoteAdView extends IInterface {
    AdSize getAdSize() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    AdMetadataHolder getAdMetadata() throws RemoteException;

    VideoControllerHandle getVideoController() throws RemoteException;

    ObjectHandle getContainer() throws RemoteException;

    boolean loadAd(AdRequestConfig request) throws RemoteException;

    void setVideoController(VideoController controller) throws RemoteException;

    void setDisplayObject(ObjectHandle displayObject) throws RemoteException;

    void setAdListener(AdListener listener) throws RemoteException;

    void setAdSize(AdSize adSize) throws RemoteException;

    void setCorrelatorOptions(CorrelatorOptions options) throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    void setManualImpressionsEnabled(boolean enabled) throws RemoteException;

    void stop() throws RemoteException;

    /**
     * AdTask kind 1 calls this through BaseAdViewHolder.remoteAdView, and only when that field is
     * non-null.
     */
    void pause() throws RemoteException;

    void destroy() throws RemoteException;

    void setNativeAdListener(NativeAdListener listener) throws RemoteException;

    void setAppEventListener(AppEventListener listener) throws RemoteException;

    void setRewardedListener(RewardedListener listener) throws RemoteException;

    void loadAdRequest(AdRequestConfig request, AdLoadCallback callback) throws RemoteException;
}
