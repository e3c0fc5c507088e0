// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the binder proxy of the offline-ads helper creator.
package internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public final class OfflineUtilsCreatorProxy extends BinderProxy implements OfflineUtilsCreator {

    public OfflineUtilsCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public Object createOfflineUtils(ObjectWrapper context, AdapterCreator adapters, int version) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeStrongInterface(data, context);
        ParcelHelper.writeStrongInterface(data, adapters);
        data.writeInt(version);
        Parcel reply = transactForReply(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // The library wraps this binder in its offline-utils interface; this returns the raw
        // IBinder.
        return binder;
    }
}
