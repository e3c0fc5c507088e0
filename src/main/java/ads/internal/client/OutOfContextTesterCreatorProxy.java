/*
 * Proxy that asks a remote creator for an out-of-context tester. It writes two handles and the
 * constant 233012000, sends transaction 1, and turns the returned binder into an
 * OutOfContextTester. It uses the local object when the binder is in-process and an
 * OutOfContextTesterProxy otherwise.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import internal.AdapterCreator;
import internal.BinderProxy;
import internal.ParcelHelper;
import wrapper.ObjectHandle;

public final class OutOfContextTesterCreatorProxy extends BinderProxy {
    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final OutOfContextTester createOutOfContextTester(ObjectHandle wrapper, AdapterCreator adapterCreator) {
        Parcel data = obtainRequest();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeStrongInterface(data, adapterCreator);
        data.writeInt(233012000);
        Parcel reply = transactForReply(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply yields a null result rather than a proxy.
        OutOfContextTester outOfContextTester = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            outOfContextTester = queryLocalInterface instanceof OutOfContextTester ? (OutOfContextTester) queryLocalInterface : new OutOfContextTesterProxy(readStrongBinder);
        }
        // Recycled only after the binder has been read and wrapped.
        reply.recycle();
        return outOfContextTester;
    }
}
