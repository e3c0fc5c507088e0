/*
 * Client proxy for OutOfContextTester that writes the string and then both handles in call order
 * and sends transaction 1.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import internal.BinderProxy;
import internal.ParcelHelper;
import wrapper.ObjectHandle;

public final class OutOfContextTesterProxy extends BinderProxy implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final void runTest(String str, ObjectHandle first, ObjectHandle second) {
        Parcel data = obtainRequest();
        data.writeString(str);
        ParcelHelper.writeStrongInterface(data, first);
        ParcelHelper.writeStrongInterface(data, second);
        // Uses transact instead of transactForReply, so no reply is read and nothing is returned.
        transact(1, data);
    }
}
