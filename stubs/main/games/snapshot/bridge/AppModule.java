// Stand-in for the Play Games client's connection to the games service (play-services-games, renamed).
// There is no games service process here: the client never connects, so no call reaches a proxy.
package games.snapshot.bridge;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public class AppModule {
    public final ClientOptions clientOptions = new ClientOptions();
    public final Object connectionTracker = new Object();
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    /** The binder proxy of the service; there is none while not connected. */
    public IInterface getServiceProxy() throws RemoteException {
        if (!connected) {
            throw new RemoteException("Not connected to the games service");
        }
        return null;
    }

    /** Closes the popup view the service showed over the game, if any. */
    public void detachPopupView() {
    }

    public static void handleRemoteException(RemoteException e) {
        Log.w("GamesClientImpl", "service died", e);
    }

    public static final class ClientOptions {
        public final Sentinel sentinel = Sentinel.INSTANCE;
    }
}
