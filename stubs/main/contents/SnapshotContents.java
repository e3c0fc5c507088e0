// Stand-in for the parcelable saved-game contents the games service passes (play-services-games,
// renamed): the bytes.
package contents;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotContents implements Parcelable {
    public static final Creator<SnapshotContents> CREATOR = new Creator<SnapshotContents>() {
        @Override
        public SnapshotContents createFromParcel(Parcel in) {
            return new SnapshotContents(in.createByteArray());
        }

        @Override
        public SnapshotContents[] newArray(int size) {
            return new SnapshotContents[size];
        }
    };

    public final byte[] bytes;

    public SnapshotContents(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(bytes);
    }
}
