// Stands in for a Play Games model entry that ConsentDialogConfig (a renamed PlayerLevelInfo)
// holds twice; it is read and written as an empty safe-parcel object, since nothing reads its
// fields.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import serialization.ParcelWriter;

public final class ConfigEntry implements Parcelable {
    public static final Parcelable.Creator<ConfigEntry> CREATOR = new Parcelable.Creator<ConfigEntry>() {
        @Override
        public ConfigEntry createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Every field is skipped, so the entry comes back empty and writeToParcel writes
                // none. Play Games' PlayerLevel reads and writes its level number and XP bounds
                // here.
                ParcelReader.skipField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ConfigEntry();
        }

        @Override
        public ConfigEntry[] newArray(int size) {
            return new ConfigEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER));
    }
}
