// Stands in for the Google Play services base of safe-parcelable classes (AbstractSafeParcelable,
// basement), renamed.
package parcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
