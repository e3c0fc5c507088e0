// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the listener of an ad's events.
package ads.internal.client;

import android.os.RemoteException;

public interface AdListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
