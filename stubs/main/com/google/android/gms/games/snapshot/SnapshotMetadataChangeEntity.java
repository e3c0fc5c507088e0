// Stand-in for the parcelable form of a saved-game metadata change (play-services-games).
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotMetadataChangeEntity extends SnapshotMetadataChange implements Parcelable {
    public static final Creator<SnapshotMetadataChangeEntity> CREATOR = new Creator<SnapshotMetadataChangeEntity>() {
        @Override
        public SnapshotMetadataChangeEntity createFromParcel(Parcel in) {
            return new SnapshotMetadataChangeEntity(in.readString());
        }

        @Override
        public SnapshotMetadataChangeEntity[] newArray(int size) {
            return new SnapshotMetadataChangeEntity[size];
        }
    };

    public SnapshotMetadataChangeEntity(String description) {
        super(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcels only the description; the library's change also carries played time, progress
        // value and cover image.
        out.writeString(description);
    }
}
