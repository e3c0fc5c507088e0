/*
 * Rebuilds an AdConfigData from a parcel in the header-and-numbered-field layout: the object
 * header gives the end position, then each loop pass reads one field header, chooses a field by
 * its low 16 bits and stores the value, skipping any id it does not know.
 */
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0 for the numbers and null for the
        // string.
        long j = 0;
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits, the field id, while the whole header int
            // is still handed to each reader; for example, 0x80002 gives id 2.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            j = ParcelReader.readLong(parcel, readInt);
                        }
                    } else {
                        str = ParcelReader.readString(parcel, readInt);
                    }
                } else {
                    i = ParcelReader.readInt(parcel, readInt);
                }
            } else {
                // If an id appears twice, the later value overwrites the earlier one.
                i2 = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Field 1 (i2) is the first constructor argument and field 2 (i) the second.
        return new AdConfigData(i2, i, str, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdConfigData[i];
    }
}
