/*
 * Freezable, parcelable data that also exposes an integer version.
 */
package app.parcel;

import android.os.Parcelable;

import freeze.FreezableData;

public interface VersionedParcelable extends FreezableData<VersionedParcelable>, Parcelable {

    int getVersion();
}
