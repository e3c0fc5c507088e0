// Stand-in for the binder proxy base of the games service (play-services-games, renamed): writes a
// request parcel and sends it one way to the binder.
package gamesipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";

    public final IBinder binder;

    public BaseProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(DESCRIPTOR);
        return parcel;
    }

    /** Sends the request one way; a dead binder is reported as a runtime failure. */
    public void transact(int code, Parcel request) {
        try {
            binder.transact(code, request, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            request.recycle();
        }
    }
}
