/*
 * Reads an AdRequestParcel back from a parcel. After the object header gives the end position,
 * each loop pass reads one field header, switches on its low 16 bits and stores the value in the
 * local for that id. It then builds the object from those locals. Ids 1 to 8 mirror
 * AdRequestParcel.writeToParcel, and any other id is skipped, so a parcel with extra fields still
 * decodes.
 */
package ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Missing fields leave the timestamp at 0 and every object field null.
        long j = 0;
        String str = null;
        AdRequestData adRequestData = null;
        Bundle bundle = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the field id while the full header int goes to the reader; for
            // example, 0x80002 selects case 2, the timestamp.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    // Nested request data is built with AdRequestData's own creator.
                    adRequestData = ParcelReader.readParcelable(parcel, readInt, AdRequestData.CREATOR);
                    break;
                case 4:
                    bundle = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 5:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    str3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    str4 = ParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    str5 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    // An unknown id is stepped over using its header, so the next pass starts at
                    // the following field.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Each local is passed in the constructor's order, so str is the ad unit id and str5 the
        // version. If an id repeats, the last value read wins.
        return new AdRequestParcel(str, j, adRequestData, bundle, str2, str3, str4, str5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdRequestParcel[i];
    }
}
