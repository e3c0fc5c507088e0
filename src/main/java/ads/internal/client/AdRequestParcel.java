/*
 * Holds an ad request's values and writes them to a parcel as eight numbered fields inside one
 * object header, which AdRequestParcelCreator reads back by the same ids. The ids follow the
 * constructor's order: ad unit id 1, timestamp 2, request data 3, extras 4, content URL 5, app
 * name 6, source 7, version 8.
 */
package ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import serialization.ParcelWriter;

public final class AdRequestParcel extends AbstractParcelable {
    /**
     * Used to rebuild instances, so its field ids must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final String adSource;
    public final String adUnitId;
    public final String appName;
    public final String appVersion;
    public AdRequestData adRequest;
    public final Bundle extras;
    public final String contentUrl;
    public long timestamp;

    public AdRequestParcel(String adUnit, long timestamp, AdRequestData req, Bundle extra, String content,
            String app, String src, String version) {
        adUnitId = adUnit;
        this.timestamp = timestamp;
        adRequest = req;
        extras = extra;
        contentUrl = content;
        appName = app;
        adSource = src;
        appVersion = version;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position is needed by finishObjectHeader at the end, so every field write
        // has to sit between these two calls.
        int end = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 1, adUnitId, false);
        long ts = timestamp;
        // header of field 2 with an 8-byte payload
        out.writeInt(0x80002);
        out.writeLong(ts);
        ParcelWriter.writeParcelable(out, 3, adRequest, flags, false);
        ParcelWriter.writeBundle(out, 4, extras, false);
        ParcelWriter.writeString(out, 5, contentUrl, false);
        ParcelWriter.writeString(out, 6, appName, false);
        ParcelWriter.writeString(out, 7, adSource, false);
        ParcelWriter.writeString(out, 8, appVersion, false);
        ParcelWriter.finishObjectHeader(out, end);
    }
}
