/*
 * Writes and reads a FrozenRow as a tagged parcel record. writeTriple puts the rank in field 1 and
 * three strings in fields 2 to 4 between a begin and a finish header call. createFromParcel walks
 * those ids back into a new FrozenRow, so both halves must keep the same id-to-field mapping.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;
import serialization.ParcelWriter;

public final class TripleParcelCreator implements Parcelable.Creator {
    public static void writeTriple(FrozenRow row, Parcel parcel, int i) {
        // The returned start position must be passed to finishObjectHeader once every field has
        // been written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);

        final int rank = row.rank;
        // header of field 1 with a 4-byte payload
        parcel.writeInt(262145);
        // The rank goes out as a raw int straight after its hand-built header, with no
        // ParcelWriter helper.
        parcel.writeInt(rank);

        ParcelWriter.writeString(parcel, 2, row.firstText, false);
        ParcelWriter.writeString(parcel, 3, row.secondText, false);
        ParcelWriter.writeString(parcel, 4, row.thirdText, false);

        // This call closes the record that beginObjectHeader opened at start.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int q = ParcelReader.readHeader(parcel);
        // If field 1 is absent, the rank stays 0, and any missing string stays null.
        int i = 0;
        String constructorTag = null, constructorTag4 = null, constructorTag5= null;
        while (parcel.dataPosition() < q) {
            int readInt = parcel.readInt();
            // Casting to char isolates the field id in the low 16 bits: 262145 is 4·65536 + 1, so
            // it selects case 1.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    constructorTag = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    constructorTag4 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    constructorTag5 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so they do not end the loop.
                    ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, q);
        return new FrozenRow(i, constructorTag, constructorTag4, constructorTag5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FrozenRow[i];
    }
}
