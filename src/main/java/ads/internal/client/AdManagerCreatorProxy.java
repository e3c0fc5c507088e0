/*
 * Client-side binder proxy that asks a remote creator for an ad manager: it writes the arguments
 * into a request parcel in a fixed order, sends transaction code 2 and returns the binder read
 * from the reply.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import internal.AdapterCreator;
import internal.BinderProxy;
import internal.ParcelHelper;
import wrapper.ObjectHandle;

public final class AdManagerCreatorProxy extends BinderProxy {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    /**
     * The remote side reads the arguments in write order: handle, size, string, adapter creator,
     * the constant 233012000, then type. The returned binder is passed back unwrapped and may be
     * null.
     */
    public final IBinder createAdManager(ObjectHandle wrapper, AdSize adSize, String str, AdapterCreator adapterCreator, int type) {
        Parcel data = obtainRequest();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, adSize);
        data.writeString(str);
        ParcelHelper.writeStrongInterface(data, adapterCreator);
        data.writeInt(233012000);
        data.writeInt(type);
        Parcel reply = transactForReply(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // Recycled only after the binder has been read out of it.
        reply.recycle();
        return readStrongBinder;
    }
}
