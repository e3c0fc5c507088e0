// Stands in for the Google Play services binder-parcel codec (an internal helper of the ads and
// games binder proxies), renamed.
package internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** A static int that R8 left behind; only read. */
    public static int marker;

    private ParcelHelper() {
    }

    /** Writes a presence flag (1 or 0), then the value when present. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
