// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the size of an ad, as a parcel.
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSize implements Parcelable {
    public static final Creator<AdSize> CREATOR = new Creator<AdSize>() {
        @Override
        public AdSize createFromParcel(Parcel in) {
            return new AdSize(in.readInt(), in.readInt());
        }

        @Override
        public AdSize[] newArray(int size) {
            return new AdSize[size];
        }
    };

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(width);
        out.writeInt(height);
    }
}
