/*
 * Client-side proxy that packs snapshot requests into Parcels and sends them over the binder given
 * to the constructor. Each method takes a fresh request from obtainRequest and writes the
 * callbacks binder first, then its own arguments. It then transacts with a fixed code, so the
 * service must read the fields back in exactly this order.
 */
package games.snapshot.bridge;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

import contents.SnapshotContents;
import gamesipc.BaseProxy;
import internal.ParcelHelper;

public final class SnapshotServiceProxy extends BaseProxy {

    public SnapshotServiceProxy(IBinder binder) {
        super(binder);
    }

    public final void sendSnapshotRequest(
            SnapshotCallbacks callbacks,
            String name,
            boolean foo,
            int bar
    ) {
        Parcel parcel = obtainRequest();
        int i = ParcelHelper.marker;
        // The cast requires the callbacks object to also be an IBinder; otherwise
        // ClassCastException is thrown before anything is sent.
        parcel.writeStrongBinder((IBinder) callbacks);
        parcel.writeString(name);
        // Parcel has no boolean slot here, so the flag travels as an int: 1 for true, 0 for false.
        parcel.writeInt(foo ? 1 : 0);
        parcel.writeInt(bar);
        transact(15001, parcel);
    }

    public final void commitSnapshot(
            SnapshotCallbacks callbacks,
            String name,
            SnapshotMetadataChangeEntity entity,
            SnapshotContents data
    ) {
        Parcel parcel = obtainRequest();
        int i = ParcelHelper.marker;
        parcel.writeStrongBinder((IBinder) callbacks);
        parcel.writeString(name);
        // The entity and contents go through ParcelHelper after the name, keeping the same field
        // order the receiver expects.
        ParcelHelper.writeParcelable(parcel, entity);
        ParcelHelper.writeParcelable(parcel, data);
        transact(12007, parcel);
    }
}
