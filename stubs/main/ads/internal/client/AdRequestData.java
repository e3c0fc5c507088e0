// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the data of an ad request, as a parcel (its keywords).
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestData implements Parcelable {
    public static final Creator<AdRequestData> CREATOR = new Creator<AdRequestData>() {
        @Override
        public AdRequestData createFromParcel(Parcel in) {
            return new AdRequestData(in.readString());
        }

        @Override
        public AdRequestData[] newArray(int size) {
            return new AdRequestData[size];
        }
    };

    public final String keywords;

    public AdRequestData(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(keywords);
    }
}
