/*
 * Rebuilds a ConsentDialogConfig from a parcel. It reads the object header to learn where the
 * record ends, then walks the tagged fields until that position. Field ids 1 and 2 fill two longs,
 * ids 3 and 4 fill two ConfigEntry values, and any other id is skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class LongPairCreator implements Parcelable.Creator
{
    
    @Override
    public final Object[] newArray(int i)
    {
        // The array is typed as ConsentDialogConfig to match what createFromParcel returns.
        return new ConsentDialogConfig[i];
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.readHeader(parcel);
        ConfigEntry firstEntry = null;
        ConfigEntry secondEntry = null;
        // A field missing from the parcel leaves its long at 0 or its entry null.
        long firstValue = 0L;
        long secondValue = 0L;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, so a header of 262145
            // (4·65536 + 1) selects case 1.
            switch ((char) header)
            {
                case 1:
                    firstValue = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondValue = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    firstEntry = ParcelReader.readParcelable(parcel, header, ConfigEntry.CREATOR);
                    break;
                case 4:
                    secondEntry = ParcelReader.readParcelable(parcel, header, ConfigEntry.CREATOR);
                    break;
                    default:
                    // An unrecognised id is passed over instead of failing the read.
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConsentDialogConfig(
                firstValue, secondValue, firstEntry, secondEntry);
    }
}
