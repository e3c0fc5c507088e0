// Stands in for a Play Games model interface (a ranked row of three texts), renamed into the
// app.parcel copy of the Player model.
package app.parcel;

import android.os.Parcelable;

import freeze.FreezableData;

public interface RowView extends FreezableData, Parcelable {
    int getRank();

    String getPrimaryText();

    String getSecondaryText();

    String getName();
}
