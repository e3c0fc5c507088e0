// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the binder proxy base of the ads service: writes request parcels and sends them.
package internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the request and gives the reply, with its exception header read. */
    public Parcel transactForReply(int code, Parcel request) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            request.recycle();
        }
    }

    /** Sends the request and waits for the call to finish. */
    public void transact(int code, Parcel request) {
        Parcel reply = transactForReply(code, request);
        reply.recycle();
    }
}
