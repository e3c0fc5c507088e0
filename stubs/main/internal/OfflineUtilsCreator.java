// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the creator of the offline-ads helper of the ads service.
package internal;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface OfflineUtilsCreator extends IInterface {
    Object createOfflineUtils(ObjectWrapper context, AdapterCreator adapters, int version) throws RemoteException;
}
